// Stand-in for NeoForge 21.1: a plain item handler over a list of slots.
package net.neoforged.neoforge.items;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class ItemStackHandler implements IItemHandler {
  protected final List<ItemStack> stacks;
  public ItemStackHandler(int size) { this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
  @Override public int getSlots() { return stacks.size(); }
  @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    ItemStack existing = stacks.get(slot);
    if (stack.isEmpty() || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) { return stack; }
    int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount();
    if (limit <= 0) { return stack; }
    int moved = Math.min(limit, stack.getCount());
    if (!simulate) { stacks.set(slot, stack.copyWithCount(existing.getCount() + moved)); }
    return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
  }
  @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks.get(slot);
    int moved = Math.min(amount, existing.getCount());
    if (moved <= 0) { return ItemStack.EMPTY; }
    if (!simulate) { stacks.set(slot, existing.copyWithCount(existing.getCount() - moved)); }
    return existing.copyWithCount(moved);
  }
  @Override public int getSlotLimit(int slot) { return 99; }
  @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
}
