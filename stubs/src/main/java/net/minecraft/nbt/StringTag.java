// Stand-in for Minecraft 1.21.1: string NBT tags.
package net.minecraft.nbt;
public record StringTag(String getAsString) implements Tag {
  public static StringTag valueOf(String data) { return new StringTag(data); }
  @Override public byte getId() { return TAG_STRING; }
  @Override public Tag copy() { return this; }
}
