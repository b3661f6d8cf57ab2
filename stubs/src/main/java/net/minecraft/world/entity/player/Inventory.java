// Stand-in for Minecraft 1.21.1: a player's inventory (36 slots; the selected one is the main hand).
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory {
  public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
  public int selected;
  public ItemStack getItem(int slot) { return items.get(slot); }
  public ItemStack getSelected() { return items.get(selected); }
  public boolean add(ItemStack stack) {
    for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
      for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
        ItemStack held = items.get(slot);
        if (pass == 0 && !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
          int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
          held.grow(moved);
          stack.shrink(moved);
        } else if (pass == 1 && held.isEmpty()) {
          items.set(slot, stack.split(stack.getMaxStackSize()));
        }
      }
    }
    return stack.isEmpty();
  }
}
