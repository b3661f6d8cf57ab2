package com.dravelix.stoneionetwork;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;

public class TestMachineBlockEntity extends BlockEntity {
    public final ItemStackHandler items = new ItemStackHandler(1);
    public final FluidTank tank = new FluidTank(1000);
    public final EnergyStorage energy = new EnergyStorage(10000);

    public TestMachineBlockEntity(BlockPos pos, BlockState state) {
        super(TestMachineMod.MACHINE_ENTITY.get(), pos, state);
    }
}
