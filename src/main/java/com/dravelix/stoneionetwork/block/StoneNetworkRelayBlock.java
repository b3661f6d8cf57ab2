package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.network.StoneNetworkTopology;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Conductor without a block entity. It only links the network blocks around it.
 */
public class StoneNetworkRelayBlock extends Block {
  public StoneNetworkRelayBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  /**
   * A state change within the same block leaves the network as it is, so only a real placement
   * schedules a rebuild.
   */
  @Override
  protected void onPlace(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull BlockState oldState,
      boolean movedByPiston) {
    super.onPlace(state, level, pos, oldState, movedByPiston);
    if (!state.is(oldState.getBlock())) {
      StoneNetworkTopology.scheduleRebuild(level, pos);
    }
  }

  /**
   * The rebuild runs after the block is gone, from each neighbouring network block, so the
   * network splits where this relay stood.
   */
  @Override
  protected void onRemove(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull BlockState newState,
      boolean movedByPiston) {
    if (!state.is(newState.getBlock())) {
      StoneNetworkTopology.scheduleRebuild(level, pos);
    }
    super.onRemove(state, level, pos, newState, movedByPiston);
  }
}
