// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;
  public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
  public Item asItem() { return this; }
  public int getMaxStackSize() { return maxStackSize; }
  public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
  public boolean canPerformAction(ItemStack stack, ItemAbility itemAbility) { return false; }
  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
  public static class Properties {
    private int maxStackSize = 64;
    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
  }
}
