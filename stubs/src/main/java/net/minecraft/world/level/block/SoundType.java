// Stand-in for Minecraft 1.21.1: block sounds (no sound is played here).
package net.minecraft.world.level.block;
public class SoundType { public static final SoundType STONE = new SoundType(); }
