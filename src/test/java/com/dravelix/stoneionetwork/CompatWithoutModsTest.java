/*
 * Places a point beside a machine and expects the Mekanism and Flux compat calls to find nothing,
 * as when load() leaves those mods out, while item access still works.
 */
package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.compat.flux.*;
import com.dravelix.stoneionetwork.compat.mekanism.*;
import com.dravelix.stoneionetwork.registry.*;
import org.junit.jupiter.api.*;

class CompatWithoutModsTest {
  @Test void compatRegistersAndFindsNothing() throws Exception {
    load();
    var level = row(ModBlocks.STONE_NETWORK_POINT, MACHINE);
    assertFalse(MekanismChemicalCompat.hasBlockHandler(level, at(1), null));
    assertNull(FluxNetworkCompat.getBlockEnergyStorage(level.getBlockEntity(at(1)), null));
    assertNull(level.getCapability(CHEMICAL, at(0), null));
    assertNull(level.getCapability(FLUX, at(0), null));
    // The one slot is the machine's item slot, reached through the point.
    assertEquals(1, slots(level, at(0)));
  }
}
