/*
 * Writes the block tag data for the stoneionetwork namespace, adding every block in the mod's
 * block register to the vanilla pickaxe-mineable tag.
 */
package com.dravelix.stoneionetwork.datagen.tag;

import com.dravelix.stoneionetwork.registry.ModBlocks;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "stoneionetwork", existingFileHelper);
    }

    @Override
    protected void addTags(@Nonnull HolderLookup.Provider provider) {
        // Blocks are added in register order, and the written tag lists them in that order. A
        // block added to the register joins the tag without any change here.
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(ModBlocks.BLOCKS.getEntries().stream().map(DeferredHolder::get).toArray(Block[]::new));
    }
}
