// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;
public record StringTag(String getAsString) implements Tag {
  public byte getId() { return TAG_STRING; }
}
