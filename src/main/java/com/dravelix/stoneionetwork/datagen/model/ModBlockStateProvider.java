/*
 * Generates block-state, block-model and item-model data for four network blocks. Each block gets
 * one cube model with the same texture on all six faces. registerStatesAndModels passes each block
 * and its texture name to registerCubeAllBlock, which builds that model and then binds it to both
 * the block and its item.
 */
package com.dravelix.stoneionetwork.datagen.model;

import com.dravelix.stoneionetwork.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "stoneionetwork", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        registerCubeAllBlock(ModBlocks.STONE_NETWORK_POINT.get(), "stone_network_point");
        registerCubeAllBlock(ModBlocks.STONE_NETWORK_RELAY.get(), "stone_network_relay");
        registerCubeAllBlock(ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(), "stone_network_teleport_relay");
        registerCubeAllBlock(ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(), "stone_network_teleport_point");
    }

    private void registerCubeAllBlock(Block block, String textureName) {
        // The model is named after textureName and reads its texture from block/network/ in the
        // stoneionetwork namespace. For example, "stone_network_relay" gives a model called
        // stone_network_relay with the texture stoneionetwork:block/network/stone_network_relay.
        ModelFile model = models().cubeAll(
                textureName,
                modLoc("block/network/" + textureName));
        simpleBlockWithItem(block, model);
    }
}
