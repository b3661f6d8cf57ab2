// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;
import java.util.*;
import net.minecraft.world.phys.*;
public class VoxelShape {
  private final List<AABB> boxes;
  VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
  public List<AABB> toAabbs() { return boxes; }
  public AABB bounds() { return boxes.stream().reduce(AABB::minmax).orElseThrow(); }
}
