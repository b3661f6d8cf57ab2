/*
 * Base behaviour of the network blocks. Every override asks isThin, which checks whether the
 * runtime class implements StoneNetworkThinConnectable, and then sends thin blocks to the thin
 * helpers and all others to the vanilla Block code. Placing or removing a block of another type
 * schedules a topology rebuild at its position. Thin blocks also queue an arm update when placed
 * or when a neighbour changes, and they drop their blocked faces when removed.
 */
package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.network.StoneNetworkTopology;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Conductor that only links the network blocks around it. Every network block extends it: points
 * add a block entity, and the thin variants (StoneNetworkThinConnectable) get their arms, shapes
 * and wrench here from StoneNetworkThinBlockBehavior, so each thin block is only its type.
 */
public class StoneNetworkRelayBlock extends Block {
  /**
   * Runs after super, which has already built the state definition through
   * createBlockStateDefinition, so the thin connection properties exist and the default state can
   * start with every arm off.
   */
  public StoneNetworkRelayBlock(Properties properties) {
    super(properties);
    if (isThin()) {
      registerDefaultState(StoneNetworkThinBlockBehavior.withoutConnections(defaultBlockState()));
    }
  }

  /**
   * Works even while Block's constructor is still running, because instanceof checks the runtime
   * class.
   */
  private boolean isThin() {
    return this instanceof StoneNetworkThinConnectable;
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    if (isThin()) {
      StoneNetworkThinBlockBehavior.addConnectionProperties(builder);
    }
  }

  @Override
  protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return isThin()
        ? StoneNetworkThinShape.interactionShape(state, level, pos, context)
        : super.getShape(state, level, pos, context);
  }

  @Override
  protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return isThin()
        ? StoneNetworkThinShape.collisionShape(state, level, pos, context)
        : super.getCollisionShape(state, level, pos, context);
  }

  @Override
  protected VoxelShape getInteractionShape(BlockState state, BlockGetter level, BlockPos pos) {
    // getInteractionShape receives no collision context, so the empty one is passed on.
    return isThin()
        ? StoneNetworkThinShape.raycastShape(state, level, pos, CollisionContext.empty())
        : super.getInteractionShape(state, level, pos);
  }

  @Override
  protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) {
    super.onPlace(state, level, pos, oldState, moved);
    // Skips state-only changes such as the arm updates written by flushPendingConnectionUpdates,
    // which keep the block; without the guard each of them would schedule another rebuild and
    // queue another update.
    if (!state.is(oldState.getBlock())) {
      StoneNetworkTopology.scheduleRebuild(level, pos);
      if (isThin()) {
        StoneNetworkThinBlockBehavior.queueConnectionUpdate(level, pos);
      }
    }
  }

  @Override
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    // Same block-change guard as onPlace, so a state change within the same block keeps its
    // blocked faces.
    if (!state.is(newState.getBlock())) {
      StoneNetworkTopology.scheduleRebuild(level, pos);
      if (isThin()) {
        StoneNetworkThinBlockedFaces.clear(level, pos);
      }
    }
    super.onRemove(state, level, pos, newState, moved);
  }

  @Override
  protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moved) {
    super.neighborChanged(state, level, pos, block, from, moved);
    // Any neighbour change queues this position, even one that cannot alter an arm; the
    // recalculation itself waits for the flush.
    if (isThin()) {
      StoneNetworkThinBlockBehavior.queueConnectionUpdate(level, pos);
    }
  }

  @Override
  protected ItemInteractionResult useItemOn(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    // Thin blocks never reach super here; useWrench returns PASS_TO_DEFAULT_BLOCK_INTERACTION for
    // a stack that is not a wrench, which lets the default use run.
    return isThin()
        ? StoneNetworkThinBlockBehavior.useWrench(stack, state, level, pos, player, hit)
        : super.useItemOn(stack, state, level, pos, player, hand, hit);
  }
}
