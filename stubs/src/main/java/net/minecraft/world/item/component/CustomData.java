// Stand-in for Minecraft 1.21.1: an immutable tag held by an item component.
package net.minecraft.world.item.component;
import net.minecraft.nbt.CompoundTag;
public final class CustomData {
  private final CompoundTag tag;
  private CustomData(CompoundTag tag) { this.tag = tag; }
  public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
  public CompoundTag copyTag() { return tag.copy(); }
  @Override public boolean equals(Object other) { return other instanceof CustomData data && data.tag.equals(tag); }
  @Override public int hashCode() { return tag.hashCode(); }
}
