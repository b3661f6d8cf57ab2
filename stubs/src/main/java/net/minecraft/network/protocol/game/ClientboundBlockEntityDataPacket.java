// Stand-in for Minecraft 1.21.1: the block entity update packet (holds the update tag).
package net.minecraft.network.protocol.game;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
public record ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) implements Packet<ClientGamePacketListener> {
  public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
    return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(),
        blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
  }
}
