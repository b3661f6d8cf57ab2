// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
  public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
    super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    writeBytes(source);
  }
}
