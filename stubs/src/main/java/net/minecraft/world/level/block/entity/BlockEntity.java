// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected Level level;
  protected final BlockPos worldPosition;
  private BlockState blockState;
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    this.type = type;
    worldPosition = pos;
    this.blockState = blockState;
  }
  public BlockEntityType<?> getType() { return type; }
  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return blockState; }
  public void setBlockState(BlockState blockState) { this.blockState = blockState; }
  /**
   * Keeps no removed flag, unlike Minecraft, which sets one.
   */
  public void setRemoved() {}
  public void onLoad() {}
  public void onChunkUnloaded() {}
  /**
   * Does nothing, unlike Minecraft, which marks the chunk as needing a save.
   */
  public void setChanged() {}
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  public final void loadCustomOnly(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
  public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() { return null; }
}
