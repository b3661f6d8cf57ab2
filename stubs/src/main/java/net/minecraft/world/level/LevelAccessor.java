// Stand-in for Minecraft 1.21.1: read and write access to a level.
package net.minecraft.world.level;
public interface LevelAccessor extends LevelReader {}
