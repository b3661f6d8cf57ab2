// Stand-in for Minecraft 1.21.1: the set of parameters a kind of loot table gets.
package net.minecraft.world.level.storage.loot.parameters;
public final class LootContextParamSet {}
