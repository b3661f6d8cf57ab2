// Stand-in for NeoForge 21.1: records each payload's codec and handler by payload id.
package net.neoforged.neoforge.network.registration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
  public static final Map<ResourceLocation, Registration<?>> TO_CLIENT = new ConcurrentHashMap<>();
  private final String version;
  public PayloadRegistrar(String version) { this.version = version; }
  public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
    TO_CLIENT.put(type.id(), new Registration<>(reader, handler));
    return this;
  }
  public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
