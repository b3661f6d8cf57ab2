// Stand-in for Minecraft 1.21.1: loot table type (only named by data generation; tables are read as JSON).
package net.minecraft.world.level.storage.loot;
public final class LootTable {
    private LootTable() {}
}
