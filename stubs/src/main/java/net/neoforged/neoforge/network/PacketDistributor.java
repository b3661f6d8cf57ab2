// Stand-in for NeoForge 21.1: sends a payload to a player's client: encoded with its codec, decoded, then handled there.
package net.neoforged.neoforge.network;
import io.netty.buffer.Unpooled;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor {
  private PacketDistributor() {}
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
    deliver(player, payload);
    for (CustomPacketPayload other : payloads) { deliver(player, other); }
  }
  public static void sendToPlayersTrackingChunk(ServerLevel level, ChunkPos chunkPos, CustomPacketPayload payload, CustomPacketPayload... payloads) {
    for (ServerPlayer player : level.players()) { sendToPlayer(player, payload, payloads); }
  }
  @SuppressWarnings("unchecked") private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, CustomPacketPayload payload) {
    PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
    if (registration == null) { throw new IllegalStateException("Unknown payload " + payload.type().id()); }
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.level().registryAccess());
    registration.codec().encode(buffer, (T) payload);
    T received = registration.codec().decode(buffer);
    registration.handler().handle(received, new IPayloadContext() {
      @Override public Player player() { return Minecraft.getInstance().player; }
      @Override public CompletableFuture<Void> enqueueWork(Runnable task) {
        task.run();
        return CompletableFuture.completedFuture(null);
      }
    });
  }
}
