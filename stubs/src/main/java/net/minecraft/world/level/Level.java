// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: a level of blocks and block entities (no chunks, no entities).
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import org.jetbrains.annotations.Nullable;
public abstract class Level implements LevelAccessor {
  public final boolean isClientSide;
  protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  @Override public boolean isClientSide() { return isClientSide; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
  @Override public BlockState getBlockState(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  @Override @Nullable
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    pos = pos.immutable();
    BlockState oldState = getBlockState(pos);
    if (oldState == state) { return false; }
    if (state.isAir()) {
      blockStates.remove(pos);
    } else {
      blockStates.put(pos, state);
    }
    oldState.onRemove(this, pos, state, false);
    BlockEntity blockEntity = blockEntities.get(pos);
    if (blockEntity != null) {
      blockEntity.setBlockState(state);
    } else if (state.getBlock() instanceof EntityBlock entityBlock) {
      blockEntity = entityBlock.newBlockEntity(pos, state);
      if (blockEntity != null) {
        blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
        blockEntity.onLoad();
      }
    }
    if (!isClientSide) { state.onPlace(this, pos, oldState, false); }
    for (Direction direction : Direction.values()) {
      BlockPos neighborPos = pos.relative(direction);
      if ((flags & 1) != 0) { getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, state.getBlock(), pos, false); }
      if ((flags & 16) == 0) {
        BlockState neighborState = getBlockState(neighborPos);
        BlockState updated = neighborState.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
        if (updated != neighborState) { setBlock(neighborPos, updated, flags & ~33); }
      }
    }
    return true;
  }
  public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
  public void removeBlockEntity(BlockPos pos) {
    BlockEntity blockEntity = blockEntities.remove(pos);
    if (blockEntity != null) { blockEntity.setRemoved(); }
  }
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
  @Nullable public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) { return capability.getCapability(this, pos, null, null, context); }
}
