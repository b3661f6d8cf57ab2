// Stand-in for Minecraft 1.21.1: numeric NBT tags.
package net.minecraft.nbt;
public abstract class NumericTag implements Tag {
  public abstract long getAsLong();
  @Override public Tag copy() { return this; }
  @Override public boolean equals(Object other) { return other instanceof NumericTag tag && tag.getId() == getId() && tag.getAsLong() == getAsLong(); }
  @Override public int hashCode() { return Long.hashCode(getAsLong()) * 31 + getId(); }
}
