// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
  /**
   * Holds only 36 main slots; Minecraft's inventory also has armor and offhand lists.
   */
  public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
  public int selected;
  public ItemStack getItem(int slot) { return items.get(slot); }
  public boolean add(ItemStack stack) {
    for (var held : items) {
      if (ItemStack.isSameItemSameComponents(held, stack)) { held.grow(stack.split(held.getMaxStackSize() - held.getCount()).getCount()); }
    }
    for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
      if (items.get(slot).isEmpty()) { items.set(slot, stack.split(stack.getMaxStackSize())); }
    }
    return stack.isEmpty();
  }
}
