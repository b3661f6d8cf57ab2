package com.dravelix.stoneionetwork.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dravelix.stoneionetwork.TestGame;
import com.dravelix.stoneionetwork.TestMachineBlockEntity;
import com.dravelix.stoneionetwork.TestMachineMod;
import com.dravelix.stoneionetwork.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;

import sonar.fluxnetworks.api.energy.IFNEnergyStorage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PointNetworkTest {
    private static final BlockPos P2 = new BlockPos(4, 0, 0);

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    private static TestMachineBlockEntity machine(ServerLevel level, int x) {
        return (TestMachineBlockEntity) level.getBlockEntity(new BlockPos(x, 0, 0));
    }

    /** Machine A, P1, two relays, P2, machine B in a row; B queries P2's east face. */
    @Test
    void relaysJoinPointsAndBreakingOneSplitsThem() {
        ServerLevel level = TestGame.newLevel();
        Block relay = ModBlocks.STONE_NETWORK_RELAY.get();
        List<Block> row = List.of(TestMachineMod.MACHINE.get(), ModBlocks.STONE_NETWORK_POINT.get(), relay, relay,
                ModBlocks.STONE_NETWORK_POINT.get(), TestMachineMod.MACHINE.get());
        for (int x = 0; x < row.size(); x++) {
            TestGame.place(level, new BlockPos(x, 0, 0), row.get(x));
        }
        TestGame.tick(level);

        var items = level.getCapability(Capabilities.ItemHandler.BLOCK, P2, Direction.EAST);
        assertEquals(1, items.getSlots());
        assertTrue(items.insertItem(0, new ItemStack(Items.IRON_INGOT, 5), false).isEmpty());
        assertEquals(300, level.getCapability(Capabilities.FluidHandler.BLOCK, P2, Direction.EAST)
                .fill(new FluidStack(Fluids.WATER, 300), FluidAction.EXECUTE));
        assertEquals(400, level.getCapability(Capabilities.EnergyStorage.BLOCK, P2, Direction.EAST).receiveEnergy(400, false));
        TestMachineBlockEntity a = machine(level, 0);
        TestMachineBlockEntity b = machine(level, 5);
        assertEquals(5, a.items.getStackInSlot(0).getCount());
        assertEquals(300, a.tank.getFluidAmount());
        assertEquals(400, a.energy.getEnergyStored());
        assertEquals(0, b.tank.getFluidAmount() + b.energy.getEnergyStored());

        level.removeBlock(new BlockPos(2, 0, 0), false);
        TestGame.tick(level);
        assertEquals(0, level.getCapability(Capabilities.ItemHandler.BLOCK, P2, Direction.EAST).getSlots());
        assertEquals(0, level.getCapability(Capabilities.FluidHandler.BLOCK, P2, Direction.EAST)
                .fill(new FluidStack(Fluids.WATER, 300), FluidAction.EXECUTE));
        assertEquals(0, level.getCapability(Capabilities.EnergyStorage.BLOCK, P2, Direction.EAST).receiveEnergy(400, false));
    }

    /** A machine placed after the rebuild counts at once; fill and drain run through the machines in order. */
    @Test
    void fluidSpreadsOverMachinesInOrder() {
        ServerLevel level = TestGame.newLevel();
        TestGame.place(level, P2, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, new BlockPos(3, 0, 0), TestMachineMod.MACHINE.get());
        TestGame.tick(level);
        TestGame.place(level, new BlockPos(5, 0, 0), TestMachineMod.MACHINE.get());

        var fluids = level.getCapability(Capabilities.FluidHandler.BLOCK, P2, null);
        assertEquals(1500, fluids.fill(new FluidStack(Fluids.WATER, 1500), FluidAction.EXECUTE));
        assertEquals(1000, machine(level, 3).tank.getFluidAmount());
        assertEquals(1200, fluids.drain(1200, FluidAction.EXECUTE).getAmount());
        assertEquals(0, machine(level, 3).tank.getFluidAmount());
        assertEquals(300, machine(level, 5).tank.getFluidAmount());
    }

    /** Flux Networks energy goes through the point as longs, past what an int holds. */
    @Test
    void fluxEnergyPassesAsLongs() {
        // -Dtest also runs this class in the build's run without the other mods.
        assumeTrue(ModList.get().isLoaded("fluxnetworks"));
        ServerLevel level = TestGame.newLevel();
        TestGame.place(level, P2, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, new BlockPos(3, 0, 0), TestMachineMod.MACHINE.get());

        IFNEnergyStorage flux = level.getCapability(TestMachineMod.FLUX, P2, Direction.EAST);
        assertEquals(6_000_000_000L, flux.receiveEnergyL(6_000_000_000L, false));
        assertEquals(6_000_000_000L, machine(level, 3).flux.stored);
        assertEquals(TestMachineBlockEntity.FluxStorage.CAPACITY, flux.getMaxEnergyStoredL());
    }
}
