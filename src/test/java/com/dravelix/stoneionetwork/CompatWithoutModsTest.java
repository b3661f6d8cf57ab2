package com.dravelix.stoneionetwork;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;
import com.dravelix.stoneionetwork.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** In a JVM of its own without Mekanism and Flux Networks; the test machine still offers both handlers. */
class CompatWithoutModsTest {
    @BeforeAll
    static void load() {
        TestGame.load();
    }

    @Test
    void compatRegistersNothingAndAnswersNull() {
        ServerLevel level = TestGame.newLevel();
        BlockPos point = new BlockPos(0, 64, 0);
        BlockPos machine = new BlockPos(1, 64, 0);
        TestGame.place(level, point, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, machine, TestMachineMod.MACHINE.get());
        TestGame.tick(level);

        assertFalse(MekanismChemicalCompat.isLoaded());
        assertNull(MekanismChemicalCompat.createChemicalHandler(null));
        assertFalse(MekanismChemicalCompat.hasBlockHandler(level, machine, Direction.WEST));
        assertNull(FluxNetworkCompat.getBlockEnergyStorage(level.getBlockEntity(machine), Direction.WEST));
        assertNull(level.getCapability(TestMachineMod.CHEMICAL, point, Direction.UP));
        assertNull(level.getCapability(TestMachineMod.FLUX, point, Direction.UP));
        assertNotNull(level.getCapability(Capabilities.ItemHandler.BLOCK, point, Direction.UP));
    }
}
