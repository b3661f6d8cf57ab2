// Stand-in for Minecraft 1.21.1: the loot table type (tables are read as JSON).
package net.minecraft.world.level.storage.loot;
public final class LootTable {}
