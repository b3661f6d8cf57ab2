package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.TestGame.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

class CompatWithoutModsTest {
  @Test void compatRegistersAndFindsNothing() throws Exception {
    load();
    var level = row(ModBlocks.STONE_NETWORK_POINT, MACHINE);
    tick(level);
    assertFalse(MekanismChemicalCompat.hasBlockHandler(level, at(1), WEST));
    assertNull(FluxNetworkCompat.getBlockEnergyStorage(level.getBlockEntity(at(1)), WEST));
    assertNull(level.getCapability(CHEMICAL, at(0), UP));
    assertNull(level.getCapability(FLUX, at(0), UP));
    assertEquals(1, level.getCapability(Capabilities.ItemHandler.BLOCK, at(0), UP).getSlots());
  }
}
