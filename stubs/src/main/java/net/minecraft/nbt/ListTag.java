// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Tag> implements Tag {
  public byte getId() { return 9; }
}
