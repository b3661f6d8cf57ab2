// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: items.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ItemAbility;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;
  public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
  @Override public Item asItem() { return this; }
  public int getMaxStackSize() { return maxStackSize; }
  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
  }
  public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
  public boolean canPerformAction(ItemStack stack, ItemAbility itemAbility) { return false; }
  @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {};
  }
  public static class Properties {
    private int maxStackSize = 64;
    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
  }
}
