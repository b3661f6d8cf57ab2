package com.dravelix.stoneionetwork;

import mekanism.api.Action;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;

import sonar.fluxnetworks.api.energy.IFNEnergyStorage;

public class TestMachineBlockEntity extends BlockEntity {
    public final ItemStackHandler items = new ItemStackHandler(1);
    public final FluidTank tank = new FluidTank(1000);
    public final EnergyStorage energy = new EnergyStorage(10000);
    public final ChemicalTank chemicals = new ChemicalTank();
    public final FluxStorage flux = new FluxStorage();

    public TestMachineBlockEntity(BlockPos pos, BlockState state) {
        super(TestMachineMod.MACHINE_ENTITY.get(), pos, state);
    }

    /** One tank of 1000 for one chemical at a time; it only fills. */
    public static final class ChemicalTank implements IChemicalHandler {
        public ChemicalStack stored = ChemicalStack.EMPTY;

        @Override public int getChemicalTanks() { return 1; }
        @Override public ChemicalStack getChemicalInTank(int tank) { return stored; }
        @Override public void setChemicalInTank(int tank, ChemicalStack stack) { stored = stack; }
        @Override public long getChemicalTankCapacity(int tank) { return 1000; }
        @Override public boolean isValid(int tank, ChemicalStack stack) { return true; }

        @Override
        public ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action) {
            if (!stored.isEmpty() && !ChemicalStack.isSameChemical(stored, stack)) {
                return stack;
            }
            long accepted = Math.min(stack.getAmount(), 1000 - stored.getAmount());
            if (action.execute()) {
                stored = stack.copyWithAmount(stored.getAmount() + accepted);
            }
            return stack.copyWithAmount(stack.getAmount() - accepted);
        }

        @Override public ChemicalStack extractChemical(int tank, long amount, Action action) { return ChemicalStack.EMPTY; }
    }

    /** Flux storage that holds more than an int can count; it only receives. */
    public static final class FluxStorage implements IFNEnergyStorage {
        public static final long CAPACITY = 10_000_000_000L;
        public long stored;

        @Override
        public long receiveEnergyL(long maxReceive, boolean simulate) {
            long received = Math.min(maxReceive, CAPACITY - stored);
            stored += simulate ? 0 : received;
            return received;
        }

        @Override public long extractEnergyL(long maxExtract, boolean simulate) { return 0; }
        @Override public long getEnergyStoredL() { return stored; }
        @Override public long getMaxEnergyStoredL() { return CAPACITY; }
        @Override public boolean canExtract() { return false; }
        @Override public boolean canReceive() { return true; }
    }
}
