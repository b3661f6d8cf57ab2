// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.protocol.game;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;
public record ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) implements Packet<ClientGamePacketListener> {
  public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
    return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
  }
}
