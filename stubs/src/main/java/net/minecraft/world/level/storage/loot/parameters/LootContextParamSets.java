// Stand-in for Minecraft 1.21.1: the loot parameter sets by table kind.
package net.minecraft.world.level.storage.loot.parameters;
public final class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet();
    private LootContextParamSets() {}
}
