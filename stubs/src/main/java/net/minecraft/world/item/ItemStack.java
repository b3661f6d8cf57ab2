// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) {
    this.item = item.asItem();
    this.count = count;
  }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void grow(int amount) { count += amount; }
  public void shrink(int amount) { count -= amount; }
  public int getMaxStackSize() { return getItem().getMaxStackSize(); }
  public boolean is(Item other) { return getItem() == other; }
  public boolean is(net.minecraft.tags.TagKey<Item> tag) { return tag.standInContains(net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem())); }
  public boolean canPerformAction(net.neoforged.neoforge.common.ItemAbility itemAbility) { return getItem().canPerformAction(this, itemAbility); }
  public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
  public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
  public ItemStack copyWithCount(int count) {
    if (isEmpty()) { return EMPTY; }
    var copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }
  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    var result = copyWithCount(taken);
    shrink(taken);
    return result;
  }
  /**
   * Always translates the description id, unlike Minecraft, which first returns a custom name set
   * on the stack.
   */
  public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
  public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return first.getItem() == second.getItem() && first.components.equals(second.components); }
}
