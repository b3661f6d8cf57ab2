// Stand-in for Minecraft 1.21.1: basic network codecs.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
public interface ByteBufCodecs {
  StreamCodec<ByteBuf, Byte> BYTE = new StreamCodec<>() {
    @Override public Byte decode(ByteBuf buffer) { return buffer.readByte(); }
    @Override public void encode(ByteBuf buffer, Byte value) { buffer.writeByte(value); }
  };
}
