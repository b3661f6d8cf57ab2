package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkPointBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Relay that also exposes the machines touching it to the rest of its network, through its block
 * entity.
 */
public class StoneNetworkPointBlock extends StoneNetworkRelayBlock implements EntityBlock {
  public StoneNetworkPointBlock(Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new StoneNetworkPointBlockEntity(pos, state);
  }
}
