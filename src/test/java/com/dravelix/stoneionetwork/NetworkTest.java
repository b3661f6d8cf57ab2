package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.TestGame.*;
import static com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups.*;
import static com.dravelix.stoneionetwork.registry.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportGroupMember;
import java.util.List;
import mekanism.api.Action;
import mekanism.api.chemical.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities.*;
import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.jupiter.api.*;
import snownee.jade.impl.WailaRegistrationStandIn;

class NetworkTest {
  @BeforeAll static void boot() { load(); }

  /** Machine A, points, machine B: B's face reaches only A; fluid goes to A, then B. */
  @Test void pointsOfferTheNetworksMachines() {
    var level = row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_POINT);
    tick(level);
    place(level, at(3), MACHINE.get());
    var items = level.getCapability(ItemHandler.BLOCK, at(2), EAST);
    assertEquals(1, items.getSlots());
    items.insertItem(0, new ItemStack(Items.IRON_INGOT), false);
    level.getCapability(EnergyStorage.BLOCK, at(2), EAST).receiveEnergy(400, false);
    var fluids = level.getCapability(FluidHandler.BLOCK, at(2), null);
    assertEquals(1500, fluids.fill(new FluidStack(Fluids.WATER, 1500), EXECUTE));
    assertEquals(1200, fluids.drain(1200, EXECUTE).getAmount());
    Machine a = machine(level, at(0));
    assertEquals(List.of(1, 400, 0, 300), List.of(a.items.getStackInSlot(0).getCount(), a.energy.getEnergyStored(),
        a.tank.getFluidAmount(), machine(level, at(3)).tank.getFluidAmount()));
  }

  @Test void relayJoinsPointsAndRemovingItSplitsThem() {
    var level = row(MACHINE, STONE_NETWORK_POINT, null, STONE_NETWORK_POINT);
    tick(level);
    place(level, at(2), STONE_NETWORK_RELAY.get());
    tick(level);
    var items = level.getCapability(ItemHandler.BLOCK, at(3), null);
    assertEquals(1, items.getSlots());
    level.removeBlock(at(2), false);
    tick(level);
    assertEquals(0, items.getSlots());
  }

  /** Clicks step the group (not below 0); pick-block, drops and the placed block keep it. */
  @Test void teleportGroups() {
    var level = row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_TELEPORT_RELAY);
    var player = newPlayer(level);
    BlockPos relay = at(2), far = at(5000);
    place(level, far, STONE_NETWORK_TELEPORT_POINT.get());
    place(level, at(5001), MACHINE.get());
    assertEquals("Group ID: 1", click(player, relay, UP, 8, 16, 8));
    click(player, far, UP, 8, 16, 8);
    tick(level);
    var items = level.getCapability(ItemHandler.BLOCK, at(1), WEST);
    assertEquals(1, items.getSlots());
    player.setShiftKeyDown(true);
    assertEquals("Group ID: 0", click(player, far, UP, 8, 16, 8));
    assertEquals("Group ID: 0", click(player, far, UP, 8, 16, 8));
    tick(level);
    assertEquals(0, items.getSlots());

    BlockState state = level.getBlockState(relay);
    assertTrue(lines(state.getBlock().getCloneItemStack(level, relay, state)).contains("Group ID: 1"));
    player.setItemInHand(InteractionHand.MAIN_HAND, Block.getDrops(state, level, relay, level.getBlockEntity(relay)).get(0));
    click(player, at(0), UP, 8, 16, 8);
    assertEquals(1, ((StoneNetworkTeleportGroupMember) level.getBlockEntity(at(0).relative(UP))).getGroupId());
  }

  @Test void groupIdsClampAndLegacyTextIdsParse() {
    CompoundTag tag = new CompoundTag();
    tag.putInt(GROUP_ID_TAG, 1_200_000);
    assertEquals(999999, readGroupIdFromTag(tag));
    tag.putString(GROUP_ID_TAG, " 42 ");
    assertEquals(42, readGroupIdFromTag(tag));
    tag.putString(GROUP_ID_TAG, "-3");
    assertEquals(0, readGroupIdFromTag(tag));
    tag.putString(GROUP_ID_TAG, "x");
    assertEquals(0, readGroupIdFromTag(tag));
  }

  @Test void jadeShowsTheGroupOfTeleportBlocksOnly() {
    var level = row(STONE_NETWORK_TELEPORT_RELAY, STONE_NETWORK_THIN_TELEPORT_POINT, STONE_NETWORK_POINT);
    var player = newPlayer(level);
    click(player, at(0), UP, 8, 16, 8);
    click(player, at(1), UP, 8, 11, 8);
    String shown = "";
    for (int x = 0; x < 3; x++) {
      shown += WailaRegistrationStandIn.tooltip(level, at(x), player).stream().map(Component::getString).toList();
    }
    assertEquals("[Group ID: 1][Group ID: 1][]", shown);
  }

  @Test void chemicalEnteringAtOnePointFillsTheMachineAtAnother() {
    var level = row(STONE_NETWORK_POINT, STONE_NETWORK_POINT, MACHINE);
    tick(level);
    var left = level.getCapability(CHEMICAL, at(0), WEST)
        .insertChemical(new ChemicalStack(new Chemical(ChemicalBuilder.builder()), 1500), Action.EXECUTE);
    assertEquals(500, left.getAmount());
    assertEquals(1000, machine(level, at(2)).chemical.getAmount());
  }

  @Test void fluxEnergyPassesAsLongs() {
    var level = row(STONE_NETWORK_POINT, MACHINE);
    var flux = level.getCapability(FLUX, at(0), WEST);
    assertEquals(6_000_000_000L, flux.receiveEnergyL(6_000_000_000L, false));
    assertEquals(6_000_000_000L, machine(level, at(1)).flux);
    assertEquals(10_000_000_000L, flux.getMaxEnergyStoredL());
  }
}
