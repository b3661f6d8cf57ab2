// Stand-in for Minecraft 1.21.1: vanilla fluids.
package net.minecraft.world.level.material;
public final class Fluids {
  public static final Fluid EMPTY = new Fluid();
  public static final Fluid WATER = new Fluid();
  private Fluids() {}
}
