// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.*;
public class Item implements net.minecraft.world.level.ItemLike {
  public static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;
  public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
  public Item asItem() { return this; }
  public int getMaxStackSize() { return maxStackSize; }
  /**
   * A slash in the path stays as it is here, while Minecraft turns it into a dot.
   */
  public String getDescriptionId() { return "item." + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }
  public void appendHoverText(ItemStack stack, TooltipContext context, List<net.minecraft.network.chat.Component> tooltipComponents, TooltipFlag tooltipFlag) {}
  public boolean canPerformAction(ItemStack stack, net.neoforged.neoforge.common.ItemAbility itemAbility) { return false; }
  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
  public static class Properties {
    private int maxStackSize = 64;
    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
  }
}
