// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
  /**
   * Inherits a copy that returns this same list; Minecraft's ListTag copies deeply.
   */
  public byte getId() { return 9; }
}
