package com.dravelix.stoneionetwork.datagen.tag;

import com.dravelix.stoneionetwork.registry.ModBlocks;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "stoneionetwork", existingFileHelper);
    }

    /**
     * The blocks require the correct tool for drops, so every one of them must be in the pickaxe
     * tag, or mining it drops nothing.
     */
    @Override
    protected void addTags(@Nonnull HolderLookup.Provider provider) {
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(
                ModBlocks.STONE_NETWORK_POINT.get(),
                ModBlocks.STONE_NETWORK_RELAY.get(),
                ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(),
                ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(),
                ModBlocks.STONE_NETWORK_THIN_POINT.get(),
                ModBlocks.STONE_NETWORK_THIN_RELAY.get(),
                ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY.get(),
                ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get());
    }
}
