// Stand-in for Minecraft 1.21.1: the game's byte buffer (a heap buffer holding a copy of the source's readable bytes).
package net.minecraft.network;
import io.netty.buffer.*;
public class FriendlyByteBuf extends UnpooledHeapByteBuf {
  public FriendlyByteBuf(ByteBuf source) {
    super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    writeBytes(source);
  }
}
