// Stand-in for Minecraft 1.21.1: the feature flag sets.
package net.minecraft.world.flag;
public final class FeatureFlags {
  public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
