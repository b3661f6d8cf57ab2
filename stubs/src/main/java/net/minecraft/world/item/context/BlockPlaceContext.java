// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext context) { super(context.player, context.hand, context.hitResult); }
  public BlockPos getClickedPos() {
    BlockPos clicked = super.getClickedPos();
    return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(hitResult.getDirection());
  }
}
