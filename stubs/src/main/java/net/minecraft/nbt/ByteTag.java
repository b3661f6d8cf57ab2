// Stand-in for Minecraft 1.21.1: byte NBT tags.
package net.minecraft.nbt;
public final class ByteTag extends NumericTag {
  private final byte data;
  private ByteTag(byte data) { this.data = data; }
  public static ByteTag valueOf(byte data) { return new ByteTag(data); }
  @Override public long getAsLong() { return data; }
  @Override public byte getId() { return TAG_BYTE; }
}
