// Stand-in for Minecraft 1.21.1: block positions.
package net.minecraft.core;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
public class BlockPos extends Vec3i {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = new StreamCodec<>() {
    @Override public BlockPos decode(ByteBuf buffer) { return new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt()); }
    @Override public void encode(ByteBuf buffer, BlockPos pos) { buffer.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
  };
  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
  public BlockPos relative(Direction direction) { return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ()); }
  public BlockPos immutable() { return this; }
}
