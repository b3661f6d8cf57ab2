// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;
/**
 * Only client-bound play payloads can be registered here, into one global map.
 */
public class PayloadRegistrar {
  public static final Map<net.minecraft.resources.ResourceLocation, Registration<?>> TO_CLIENT = new HashMap<>();
  public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
    TO_CLIENT.put(type.id(), new Registration<>(reader, handler));
    return this;
  }
  public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
