// Stand-in for Minecraft 1.21.1
package net.minecraft.world.phys;
/**
 * Corners are kept as given, unlike Minecraft's AABB, which sorts each axis.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public AABB inflate(double amount) { return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount); }
  public AABB minmax(AABB other) { return new AABB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ), Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ)); }
  public boolean contains(Vec3 point) { return point.x() >= minX && point.x() < maxX && point.y() >= minY && point.y() < maxY && point.z() >= minZ && point.z() < maxZ; }
}
