// Stand-in for Minecraft 1.21.1
package net.minecraft.world.phys.shapes;
import java.util.*;
import net.minecraft.world.phys.*;
public class Shapes {
  public static VoxelShape empty() { return new VoxelShape(List.of()); }
  public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
  /**
   * Unlike Minecraft, a min above its max isn't rejected with IllegalArgumentException.
   */
  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
  public static VoxelShape or(VoxelShape first, VoxelShape... others) {
    var boxes = new ArrayList<AABB>(first.toAabbs());
    for (var other : others) { boxes.addAll(other.toAabbs()); }
    return new VoxelShape(boxes);
  }
}
