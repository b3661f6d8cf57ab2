/*
 * Writes item tag data that puts the network wrench in the mod's own wrenches tag and in
 * NeoForge's common wrench tag, so code that checks either tag treats it as a wrench.
 */
package com.dravelix.stoneionetwork.datagen.tag;

import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
        // ItemTagsProvider needs the block tag lookup to copy block tags into item tags; addTags
        // copies none.
        super(output, lookupProvider, blockTags, "stoneionetwork", existingFileHelper);
    }

    @Override
    protected void addTags(@Nonnull HolderLookup.Provider provider) {
        tag(ModTags.Items.WRENCHES).add(ModItems.NETWORK_WRENCH.get());
        tag(Tags.Items.TOOLS_WRENCH).add(ModItems.NETWORK_WRENCH.get());
    }
}
