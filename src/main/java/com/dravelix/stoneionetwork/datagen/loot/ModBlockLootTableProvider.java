/*
 * Generates a loot table for every block in the mod's block register, each dropping its own item.
 * It does this by giving the vanilla loot table provider a single block sub-provider, built from
 * the registries lookup on each run.
 */
package com.dravelix.stoneionetwork.datagen.loot;

import com.dravelix.stoneionetwork.registry.ModBlocks;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModBlockLootTableProvider extends LootTableProvider {
    public ModBlockLootTableProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, Set.of(), List.of(new SubProviderEntry(BlockLoot::new, LootContextParamSets.BLOCK)), registries);
    }

    private static class BlockLoot extends BlockLootSubProvider {
        BlockLoot(HolderLookup.Provider registries) {
            super(Set.of(), FeatureFlags.DEFAULT_FLAGS, registries);
        }

        @Override
        protected void generate() {
            getKnownBlocks().forEach(this::dropSelf);
        }

        /**
         * Limits the sub-provider to the mod's own blocks. The base class checks this same list
         * for a missing table, and generate rules that out by calling dropSelf on each one.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            return ModBlocks.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).toList();
        }
    }
}
