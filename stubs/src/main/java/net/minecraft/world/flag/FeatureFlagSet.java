// Stand-in for Minecraft 1.21.1: a feature flag set.
package net.minecraft.world.flag;
public final class FeatureFlagSet {}
