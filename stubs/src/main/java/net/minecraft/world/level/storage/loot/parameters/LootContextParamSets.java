// Stand-in for Minecraft 1.21.1: the loot parameter sets.
package net.minecraft.world.level.storage.loot.parameters;
public final class LootContextParamSets {
  public static final LootContextParamSet BLOCK = new LootContextParamSet();
}
