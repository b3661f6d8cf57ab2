// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.network;
import java.util.concurrent.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
public class PacketDistributor {
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
    deliver(player, payload);
    for (var other : payloads) { deliver(player, other); }
  }
  /**
   * Every player in the level receives it; chunkPos is ignored.
   */
  public static void sendToPlayersTrackingChunk(ServerLevel level, net.minecraft.world.level.ChunkPos chunkPos, CustomPacketPayload payload, CustomPacketPayload... payloads) { level.players().forEach(player -> sendToPlayer(player, payload, payloads)); }
  private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, CustomPacketPayload payload) {
    var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
    var buffer = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), player.level().registryAccess());
    registration.codec().encode(buffer, (T) payload);
    // The client handler runs at once, and enqueued work runs on the calling thread.
    registration.handler().handle(registration.codec().decode(buffer), new net.neoforged.neoforge.network.handling.IPayloadContext() {
      public net.minecraft.world.entity.player.Player player() { return net.minecraft.client.Minecraft.getInstance().player; }
      public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
    });
  }
}
