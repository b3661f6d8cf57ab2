// Stand-in for Minecraft 1.21.1: map colours (nothing is drawn here).
package net.minecraft.world.level.material;
public class MapColor { public static final MapColor STONE = new MapColor(); }
