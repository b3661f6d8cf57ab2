/*
 * Adapters matching the block shape-method signature that ignore the collision context and forward
 * to StoneNetworkThinBlockBehavior. A block's shapes therefore depend only on its state, level and
 * position.
 */
package com.dravelix.stoneionetwork.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class StoneNetworkThinShape {
  private StoneNetworkThinShape() {
  }

  public static VoxelShape collisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return StoneNetworkThinBlockBehavior.collisionShape(state, level, pos);
  }

  public static VoxelShape raycastShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    // Raycasts use the interaction shape rather than the collision shape, so targeting and
    // clicking see the same outline.
    return StoneNetworkThinBlockBehavior.interactionShape(state, level, pos);
  }

  public static VoxelShape interactionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return StoneNetworkThinBlockBehavior.interactionShape(state, level, pos);
  }
}
