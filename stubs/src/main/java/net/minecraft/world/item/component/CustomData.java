// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.component;
import net.minecraft.nbt.*;
public record CustomData(CompoundTag tag) {
  public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
  public CompoundTag copyTag() { return tag.copy(); }
}
