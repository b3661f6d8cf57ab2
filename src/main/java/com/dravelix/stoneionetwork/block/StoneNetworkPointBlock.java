package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkPointBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block that exposes the machines touching it to the rest of its network. Rebuilds are scheduled
 * by its block entity when it loads and when it is removed.
 */
public class StoneNetworkPointBlock extends Block implements EntityBlock {
  public StoneNetworkPointBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new StoneNetworkPointBlockEntity(pos, state);
  }
}
