// Stand-in for Minecraft 1.21.1
package net.minecraft.core;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;
public record BlockPos(int getX, int getY, int getZ) {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  /**
   * Writes three ints, unlike Minecraft, which packs the position into one long.
   */
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = new StreamCodec<>() {
    public BlockPos decode(ByteBuf buffer) { return new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt()); }
    public void encode(ByteBuf buffer, BlockPos pos) { buffer.writeInt(pos.getX).writeInt(pos.getY).writeInt(pos.getZ); }
  };
  public BlockPos relative(Direction direction) { return new BlockPos(getX + direction.stepX, getY + direction.stepY, getZ + direction.stepZ); }
  public BlockPos immutable() { return this; }
}
