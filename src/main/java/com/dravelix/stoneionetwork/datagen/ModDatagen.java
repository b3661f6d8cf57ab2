/*
 * Registers this mod's data generators on a gather-data event. When client assets are requested,
 * it adds block-state/model providers and the English and Japanese language providers. When server
 * data is requested, it adds recipe, block tag, item tag and block loot table providers. The item
 * tag provider reads the block tag provider's output, so the block tag provider is created first.
 */
package com.dravelix.stoneionetwork.datagen;

import com.dravelix.stoneionetwork.datagen.lang.ModEnglishLanguageProvider;
import com.dravelix.stoneionetwork.datagen.lang.ModJapaneseLanguageProvider;
import com.dravelix.stoneionetwork.datagen.loot.ModBlockLootTableProvider;
import com.dravelix.stoneionetwork.datagen.model.ModBlockStateProvider;
import com.dravelix.stoneionetwork.datagen.recipe.ModRecipeProvider;
import com.dravelix.stoneionetwork.datagen.tag.ModBlockTagProvider;
import com.dravelix.stoneionetwork.datagen.tag.ModItemTagProvider;

import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class ModDatagen {
    private ModDatagen() {}

    public static void gatherData(GatherDataEvent event) {
        if (event.includeClient()) {
            event.createProvider(output -> new ModBlockStateProvider(output, event.getExistingFileHelper()));
            event.createProvider(ModEnglishLanguageProvider::new);
            event.createProvider(ModJapaneseLanguageProvider::new);
        }

        if (event.includeServer()) {
            event.createProvider(ModRecipeProvider::new);
            // Kept in a variable so the item tag provider below can read the finished block tags
            // through contentsGetter.
            var blockTagProvider = event.createProvider((output, lookupProvider) ->
                    new ModBlockTagProvider(output, lookupProvider, event.getExistingFileHelper()));
            event.createProvider((output, lookupProvider) ->
                    new ModItemTagProvider(output, lookupProvider, blockTagProvider.contentsGetter(), event.getExistingFileHelper()));
            event.createProvider(ModBlockLootTableProvider::new);
        }
    }
}
