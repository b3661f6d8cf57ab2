/*
 * Generates the crafting recipes. Four shaped recipes each yield eight network blocks, each full
 * block gets a shapeless two-way conversion to and from its thin form, and one shaped recipe makes
 * the network wrench. Every recipe is saved under an id that recipeId places in the stoneionetwork
 * namespace, so each path used here must be distinct or two recipes would share an id. The
 * teleport recipes take the relay and point blocks as ingredients, so those blocks are both
 * products and inputs.
 */
package com.dravelix.stoneionetwork.datagen.recipe;

import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(@Nonnull RecipeOutput output) {
        // Stone in the four corners, copper ingots on the four edges and redstone in the centre
        // give 8 points. The recipe unlocks once the player holds a copper ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, new ItemStack(ModBlocks.STONE_NETWORK_POINT.get(), 8))
                .pattern("SCS")
                .pattern("CRC")
                .pattern("SCS")
                .define('S', Blocks.STONE)
                .define('R', Items.REDSTONE)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_stone_network_point_material", has(Items.COPPER_INGOT))
                .save(output, recipeId("stone_network_point"));

        // Same layout as the point recipe with iron ingots in place of copper, giving 8 relays and
        // unlocking on iron.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, new ItemStack(ModBlocks.STONE_NETWORK_RELAY.get(), 8))
                .pattern("SIS")
                .pattern("IRI")
                .pattern("SIS")
                .define('S', Blocks.STONE)
                .define('R', Items.REDSTONE)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_stone_network_relay_material", has(Items.IRON_INGOT))
                .save(output, recipeId("stone_network_relay"));

        // Eight relays around one ender pearl give 8 teleport relays, so the block count is
        // unchanged and the pearl is the whole added cost. The recipe unlocks once a relay is
        // held.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, new ItemStack(ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(), 8))
                .pattern("RRR")
                .pattern("RER")
                .pattern("RRR")
                .define('R', ModBlocks.STONE_NETWORK_RELAY.get())
                .define('E', Items.ENDER_PEARL)
                .unlockedBy("has_stone_network_relay", has(ModBlocks.STONE_NETWORK_RELAY.get()))
                .save(output, recipeId("stone_network_teleport_relay"));

        // Mirrors the teleport relay recipe: eight points around an ender pearl give 8 teleport
        // points, unlocked by holding a point.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, new ItemStack(ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(), 8))
                .pattern("PPP")
                .pattern("PEP")
                .pattern("PPP")
                .define('P', ModBlocks.STONE_NETWORK_POINT.get())
                .define('E', Items.ENDER_PEARL)
                .unlockedBy("has_stone_network_point", has(ModBlocks.STONE_NETWORK_POINT.get()))
                .save(output, recipeId("stone_network_teleport_point"));

        registerThinConversionRecipes(output);

        // No count is given, so this yields a single wrench: two stone on the top corners over a
        // column of two copper ingots, filed under the TOOLS recipe-book category.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.NETWORK_WRENCH.get())
                .pattern("S S")
                .pattern(" C ")
                .pattern(" C ")
                .define('S', Blocks.STONE)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_network_wrench_material", has(Items.COPPER_INGOT))
                .save(output, recipeId("network_wrench"));
    }

    /**
     * One conversion pair for each of the four block kinds, all following one naming rule. The
     * unlock key is has_ plus the full block name, the thin recipe id is stone_network_thin_ plus
     * the kind, and the way back is the full block name plus _from_thin.
     */
    private static void registerThinConversionRecipes(RecipeOutput output) {
        registerThinConversion(
                output,
                ModBlocks.STONE_NETWORK_POINT.get(),
                ModBlocks.STONE_NETWORK_THIN_POINT.get(),
                "has_stone_network_point",
                "stone_network_thin_point",
                "stone_network_point_from_thin"
        );
        registerThinConversion(
                output,
                ModBlocks.STONE_NETWORK_RELAY.get(),
                ModBlocks.STONE_NETWORK_THIN_RELAY.get(),
                "has_stone_network_relay",
                "stone_network_thin_relay",
                "stone_network_relay_from_thin"
        );
        registerThinConversion(
                output,
                ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(),
                ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY.get(),
                "has_stone_network_teleport_relay",
                "stone_network_thin_teleport_relay",
                "stone_network_teleport_relay_from_thin"
        );
        registerThinConversion(
                output,
                ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(),
                ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get(),
                "has_stone_network_teleport_point",
                "stone_network_thin_teleport_point",
                "stone_network_teleport_point_from_thin"
        );
    }

    /**
     * Emits two one-to-one shapeless recipes, full to thin and thin back to full, so a block can
     * be switched either way without loss. The return recipe's unlock key is built as "has_" +
     * toThinRecipeId, for example "has_stone_network_thin_relay". toThinRecipeId therefore serves
     * as both a recipe id and a key suffix.
     */
    private static void registerThinConversion(
            RecipeOutput output,
            Block fullBlock,
            Block thinBlock,
            String unlockKey,
            String toThinRecipeId,
            String toFullRecipeId
    ) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, new ItemStack(thinBlock))
                .requires(fullBlock)
                .unlockedBy(unlockKey, has(fullBlock))
                .save(output, recipeId(toThinRecipeId));

        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, new ItemStack(fullBlock))
                .requires(thinBlock)
                .unlockedBy("has_" + toThinRecipeId, has(thinBlock))
                .save(output, recipeId(toFullRecipeId));
    }

    /**
     * Every path passed here must be a valid resource path of lowercase letters, digits,
     * underscores and the like, or ResourceLocation.fromNamespaceAndPath throws.
     */
    private static ResourceLocation recipeId(String path) {
        return ResourceLocation.fromNamespaceAndPath("stoneionetwork", path);
    }
}
