// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.material;
public class MapColor { public static final MapColor STONE = new MapColor(); }
