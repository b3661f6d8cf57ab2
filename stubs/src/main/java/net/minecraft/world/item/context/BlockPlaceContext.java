// Stand-in for Minecraft 1.21.1: placing a block; the clicked block, unless taken, else the block in front of the face.
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext context) {
    super(context.getPlayer(), context.getHand(),
        new net.minecraft.world.phys.BlockHitResult(null, context.getClickedFace(), context.getClickedPos(), false));
  }
  @Override public BlockPos getClickedPos() {
    BlockPos clicked = super.getClickedPos();
    return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(getClickedFace());
  }
}
