// Stand-in for Minecraft 1.21.1: list NBT tags.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();
  @Override public Tag get(int index) { return list.get(index); }
  @Override public int size() { return list.size(); }
  @Override public void add(int index, Tag tag) { list.add(index, tag); }
  @Override public Tag set(int index, Tag tag) { return list.set(index, tag); }
  @Override public Tag remove(int index) { return list.remove(index); }
  @Override public byte getId() { return TAG_LIST; }
  @Override public ListTag copy() {
    ListTag copy = new ListTag();
    list.forEach(tag -> copy.add(tag.copy()));
    return copy;
  }
}
