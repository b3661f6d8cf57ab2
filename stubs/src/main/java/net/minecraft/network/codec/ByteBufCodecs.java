// Stand-in for Minecraft 1.21.1
package net.minecraft.network.codec;
import io.netty.buffer.*;
public interface ByteBufCodecs {
  StreamCodec<ByteBuf, Byte> BYTE = new StreamCodec<>() {
    public Byte decode(ByteBuf buffer) { return buffer.readByte(); }
    public void encode(ByteBuf buffer, Byte value) { buffer.writeByte(value); }
  };
}
