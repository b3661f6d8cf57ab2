// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class Level implements LevelReader {
  public final boolean isClientSide;
  protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public boolean isClientSide() { return isClientSide; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
  public BlockState getBlockState(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    var oldState = getBlockState(pos);
    if (oldState == state) { return false; }
    blockStates.compute(pos, (key, old) -> state.isAir() ? null : state);
    oldState.onRemove(this, pos, state, false);
    var blockEntity = blockEntities.get(pos);
    if (blockEntity != null) {
      blockEntity.setBlockState(state);
    } else if (state.getBlock() instanceof EntityBlock entityBlock) {
      blockEntity = entityBlock.newBlockEntity(pos, state);
      blockEntity.setLevel(this);
      blockEntities.put(pos, blockEntity);
      blockEntity.onLoad();
    }
    if (!isClientSide) { state.onPlace(this, pos, oldState, false); }
    if ((flags & 1) != 0) {
      for (var direction : Direction.values()) { getBlockState(pos.relative(direction)).handleNeighborChanged(this, pos.relative(direction), state.getBlock(), pos, false); }
    }
    return true;
  }
  /**
   * Ignores isMoving, unlike Minecraft, which adds a moving flag to the update.
   */
  public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
  public void removeBlockEntity(BlockPos pos) {
    var blockEntity = blockEntities.remove(pos);
    if (blockEntity != null) { blockEntity.setRemoved(); }
  }
  /**
   * Does nothing, unlike Minecraft, which passes the change on to clients and renderers.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
  public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(getBlockEntity(pos), context); }
}
