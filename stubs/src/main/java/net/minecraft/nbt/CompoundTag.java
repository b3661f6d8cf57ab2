// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;
import java.util.*;
public record CompoundTag(Map<String, Tag> tags) implements Tag {
  public CompoundTag() { this(new HashMap<>()); }
  public byte getId() { return TAG_COMPOUND; }
  public CompoundTag copy() {
    var copy = new CompoundTag();
    tags.forEach((key, tag) -> copy.put(key, tag.copy()));
    return copy;
  }
  public boolean isEmpty() { return tags.isEmpty(); }
  public Tag put(String key, Tag tag) { return tags.put(key, tag); }
  public void putByte(String key, byte value) { put(key, new ByteTag(value)); }
  public void putInt(String key, int value) { put(key, new IntTag(value)); }
  public void putString(String key, String value) { put(key, new StringTag(value)); }
  public void remove(String key) { tags.remove(key); }
  public boolean contains(String key) { return tags.containsKey(key); }
  public boolean contains(String key, int type) { return contains(key) && tags.get(key).getId() == type; }
  /**
   * Only a ByteTag is read; Minecraft reads any numeric tag.
   */
  public byte getByte(String key) { return tags.get(key) instanceof ByteTag tag ? tag.getAsByte() : 0; }
  public int getInt(String key) { return tags.get(key) instanceof IntTag tag ? tag.getAsInt() : 0; }
  public String getString(String key) { return tags.get(key) instanceof StringTag tag ? tag.getAsString() : ""; }
  /**
   * elementType is ignored; Minecraft gives an empty list when elements have another type.
   */
  public ListTag getList(String key, int elementType) { return tags.get(key) instanceof ListTag list ? list : new ListTag(); }
}
