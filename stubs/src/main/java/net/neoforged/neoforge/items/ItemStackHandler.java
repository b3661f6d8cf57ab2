// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.items;
import java.util.*;
import net.minecraft.world.item.*;
/**
 * There is no onContentsChanged hook, so subclasses can't react to changes.
 */
public class ItemStackHandler implements IItemHandler {
  protected final List<ItemStack> stacks;
  public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
  public int getSlots() { return stacks.size(); }
  public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    var existing = stacks.get(slot);
    int moved = Math.min(Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount(), stack.getCount());
    if (stack.isEmpty() || moved <= 0 || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) { return stack; }
    if (!simulate) { stacks.set(slot, stack.copyWithCount(existing.getCount() + moved)); }
    return stack.copyWithCount(stack.getCount() - moved);
  }
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    var existing = stacks.get(slot);
    // Not capped at the item's max stack size, unlike NeoForge.
    int moved = Math.min(amount, existing.getCount());
    if (moved <= 0) { return ItemStack.EMPTY; }
    if (!simulate) { stacks.set(slot, existing.copyWithCount(existing.getCount() - moved)); }
    return existing.copyWithCount(moved);
  }
  public int getSlotLimit(int slot) { return 99; }
  public boolean isItemValid(int slot, ItemStack stack) { return true; }
}
