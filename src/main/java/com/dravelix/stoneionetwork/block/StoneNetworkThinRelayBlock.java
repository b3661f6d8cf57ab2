package com.dravelix.stoneionetwork.block;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Relay with arms toward its neighbours instead of a full cube. It draws network arms only.
 */
public class StoneNetworkThinRelayBlock extends StoneNetworkRelayBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinRelayBlock(BlockBehaviour.Properties properties) {
    super(properties);
    registerDefaultState(StoneNetworkThinBlockBehavior.withoutConnections(defaultBlockState()));
  }

  @Override
  protected void createBlockStateDefinition(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
    super.createBlockStateDefinition(builder);
    StoneNetworkThinBlockBehavior.addConnectionProperties(builder);
  }

  @Override
  protected VoxelShape getShape(
      @Nonnull BlockState state,
      @Nonnull BlockGetter level,
      @Nonnull BlockPos pos,
      @Nonnull CollisionContext context) {
    return StoneNetworkThinShape.interactionShape(state, level, pos, context);
  }

  @Override
  protected VoxelShape getCollisionShape(
      @Nonnull BlockState state,
      @Nonnull BlockGetter level,
      @Nonnull BlockPos pos,
      @Nonnull CollisionContext context) {
    return StoneNetworkThinShape.collisionShape(state, level, pos, context);
  }

  @Override
  protected VoxelShape getInteractionShape(
      @Nonnull BlockState state,
      @Nonnull BlockGetter level,
      @Nonnull BlockPos pos) {
    return StoneNetworkThinShape.raycastShape(state, level, pos, CollisionContext.empty());
  }

  @Override
  protected void onPlace(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull BlockState oldState,
      boolean movedByPiston) {
    super.onPlace(state, level, pos, oldState, movedByPiston);
    StoneNetworkThinBlockBehavior.onPlace(state, level, pos, oldState);
  }

  @Override
  protected void onRemove(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull BlockState newState,
      boolean movedByPiston) {
    super.onRemove(state, level, pos, newState, movedByPiston);
    StoneNetworkThinBlockBehavior.onRemove(state, level, pos, newState);
  }

  @Override
  protected void neighborChanged(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull Block neighborBlock,
      @Nonnull BlockPos neighborPos,
      boolean movedByPiston) {
    super.neighborChanged(state, level, pos, neighborBlock, neighborPos, movedByPiston);
    StoneNetworkThinBlockBehavior.queueConnectionUpdate(level, pos);
  }

  /**
   * Only a wrench is handled here. Any other item passes to the default interaction.
   */
  @Override
  protected ItemInteractionResult useItemOn(
      @Nonnull ItemStack stack,
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull Player player,
      @Nonnull InteractionHand hand,
      @Nonnull BlockHitResult hitResult) {
    return StoneNetworkThinBlockBehavior.useWrench(stack, state, level, pos, player, hitResult);
  }
}
