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

        /**
         * Every block drops itself. The teleport blocks carry their group id on the dropped item,
         * which their block classes add on top of this table.
         */
        @Override
        protected void generate() {
            dropSelf(ModBlocks.STONE_NETWORK_POINT.get());
            dropSelf(ModBlocks.STONE_NETWORK_RELAY.get());
            dropSelf(ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get());
            dropSelf(ModBlocks.STONE_NETWORK_TELEPORT_POINT.get());
            dropSelf(ModBlocks.STONE_NETWORK_THIN_POINT.get());
            dropSelf(ModBlocks.STONE_NETWORK_THIN_RELAY.get());
            dropSelf(ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY.get());
            dropSelf(ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get());
        }

        /**
         * Only this mod's blocks are checked for a table. The default would ask one of every
         * registered block.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            return ModBlocks.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).toList();
        }
    }
}
