// Stand-in for Minecraft 1.21.1
package net.minecraft.world.phys.shapes;
import net.minecraft.world.phys.*;
public record VoxelShape(java.util.List<AABB> toAabbs) {
  /**
   * Empty shapes throw NoSuchElementException here, not Minecraft's UnsupportedOperationException.
   */
  public AABB bounds() { return toAabbs.stream().reduce(AABB::minmax).orElseThrow(); }
}
