// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: stacks of items with data components.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.ItemAbility;
import org.jetbrains.annotations.Nullable;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
  @Nullable private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(@Nullable ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }
  public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void grow(int amount) { setCount(count + amount); }
  public void shrink(int amount) { grow(-amount); }
  public int getMaxStackSize() { return getItem().getMaxStackSize(); }
  public boolean is(Item other) { return getItem() == other; }
  public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.standInContains(BuiltInRegistries.ITEM.getKey(item)); }
  public boolean canPerformAction(ItemAbility itemAbility) { return getItem().canPerformAction(this, itemAbility); }
  @SuppressWarnings("unchecked") @Nullable
  public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
  @SuppressWarnings("unchecked") @Nullable
  public <T> T set(DataComponentType<? super T> type, @Nullable T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
  @SuppressWarnings("unchecked") @Nullable
  public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }
  public ItemStack copy() { return copyWithCount(getCount()); }
  public ItemStack copyWithCount(int count) {
    if (isEmpty()) { return EMPTY; }
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }
  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    ItemStack result = copyWithCount(taken);
    shrink(taken);
    return result;
  }
  public Component getHoverName() { return getItem().getName(this); }
  public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
  public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return first.getItem() == second.getItem() && (first.isEmpty() && second.isEmpty() || Objects.equals(first.components, second.components)); }
  @Override public String toString() { return getCount() + " " + getItem(); }
}
