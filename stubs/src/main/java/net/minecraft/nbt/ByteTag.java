// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;
public record ByteTag(byte getAsByte) implements Tag {
  public byte getId() { return 1; }
}
