// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: block entities.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;
public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  @Nullable protected Level level;
  protected final BlockPos worldPosition;
  protected boolean remove;
  private BlockState blockState;
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    this.type = type;
    this.worldPosition = pos.immutable();
    this.blockState = blockState;
  }
  public BlockEntityType<?> getType() { return type; }
  @Nullable public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return blockState; }
  public void setBlockState(BlockState blockState) { this.blockState = blockState; }
  public void setRemoved() { this.remove = true; }
  public void onLoad() {}
  public void onChunkUnloaded() {}
  public void setChanged() {}
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  public final void loadCustomOnly(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
  @Nullable public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
}
