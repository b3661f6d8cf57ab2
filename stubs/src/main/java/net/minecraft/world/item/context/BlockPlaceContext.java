// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.context;
public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext context) { super(context.player, context.hand, context.hitResult); }
  /**
   * Counts only air as replaceable, unlike Minecraft's canBeReplaced check.
   */
  public net.minecraft.core.BlockPos getClickedPos() {
    var clicked = super.getClickedPos();
    return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(hitResult.getDirection());
  }
}
