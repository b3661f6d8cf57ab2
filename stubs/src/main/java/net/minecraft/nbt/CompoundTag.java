// Stand-in for Minecraft 1.21.1: compound NBT tags.
package net.minecraft.nbt;
import java.util.*;
import org.jetbrains.annotations.Nullable;
public class CompoundTag implements Tag {
  private final Map<String, Tag> tags = new HashMap<>();
  @Override public byte getId() { return TAG_COMPOUND; }
  @Override public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
    return copy;
  }
  public boolean isEmpty() { return tags.isEmpty(); }
  @Nullable public Tag put(String key, Tag tag) { return tags.put(key, tag); }
  public void putByte(String key, byte value) { tags.put(key, ByteTag.valueOf(value)); }
  public void putInt(String key, int value) { tags.put(key, IntTag.valueOf(value)); }
  public void putString(String key, String value) { tags.put(key, StringTag.valueOf(value)); }
  @Nullable public Tag get(String key) { return tags.get(key); }
  public void remove(String key) { tags.remove(key); }
  public boolean contains(String key) { return tags.containsKey(key); }
  public boolean contains(String key, int type) {
    Tag tag = tags.get(key);
    return tag != null && (tag.getId() == type || type == TAG_ANY_NUMERIC && tag instanceof NumericTag);
  }
  public byte getByte(String key) { return (byte) getLong(key); }
  public int getInt(String key) { return (int) getLong(key); }
  public long getLong(String key) { return tags.get(key) instanceof NumericTag tag ? tag.getAsLong() : 0L; }
  public String getString(String key) { return tags.get(key) instanceof StringTag tag ? tag.getAsString() : ""; }
  public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
  public ListTag getList(String key, int elementType) {
    if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == elementType)) { return list; }
    return new ListTag();
  }
  @Override public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.tags.equals(tags); }
  @Override public int hashCode() { return tags.hashCode(); }
  @Override public String toString() { return tags.toString(); }
}
