// Stand-in for Minecraft 1.21.1
package net.minecraft.network.protocol.game;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
/**
 * Unlike Minecraft's packet, this one carries no block entity type.
 */
public record ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) implements Packet<ClientGamePacketListener> {
  public static ClientboundBlockEntityDataPacket create(net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
    return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
  }
}
