package com.dravelix.stoneionetwork.blockentity;

import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;
import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.function.ToLongFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Exposes the machine faces of its whole network. Each handler returned here is a view that finds
 * the machines again at every call, so a machine placed or removed later counts at once.
 */
public class StoneNetworkPointBlockEntity extends BlockEntity {
    /**
     * Set in onChunkUnloaded so setRemoved can tell a chunk unload from the block being broken.
     */
    protected boolean chunkUnloading;

    /**
     * The network's points in walk order, shared by every point of the network. Null until the
     * first rebuild reaches this point, which then counts as a network of its own.
     */
    @Nullable
    private List<BlockPos> networkPoints;

    public StoneNetworkPointBlockEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(), pos, state);
    }

    public StoneNetworkPointBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Called by StoneNetworkTopology with the same list for every point of one network.
     */
    public void setNetworkPoints(List<BlockPos> points) {
        this.networkPoints = points;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        Level level = this.level;
        if (level != null && !level.isClientSide) {
            StoneNetworkTopology.scheduleRebuild(level, this.worldPosition);
        }
    }

    @Override
    public void onChunkUnloaded() {
        this.chunkUnloading = true;
        super.onChunkUnloaded();
    }

    /**
     * A broken point rebuilds the networks around it. An unloading chunk leaves them as they are.
     */
    @Override
    public void setRemoved() {
        super.setRemoved();
        Level level = this.level;
        if (level != null && !this.chunkUnloading) {
            StoneNetworkTopology.scheduleRebuild(level, this.worldPosition);
        }
    }

    public IItemHandler getItemHandler(@Nullable Direction side) {
        return new NetworkItemHandler(this.targets(side, (level, pos, face) -> level.getCapability(Capabilities.ItemHandler.BLOCK, pos, face)));
    }

    public IFluidHandler getFluidHandler(@Nullable Direction side) {
        return new NetworkFluidHandler(this.targets(side, (level, pos, face) -> level.getCapability(Capabilities.FluidHandler.BLOCK, pos, face)));
    }

    public IEnergyStorage getEnergyStorage(@Nullable Direction side) {
        return new NetworkEnergyStorage(this.targets(side, (level, pos, face) -> level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, face)));
    }

    /**
     * Null while Flux Networks is absent.
     */
    public @Nullable Object getFluxEnergyCapability(@Nullable Direction side) {
        return FluxNetworkCompat.createEnergyStorage(new NetworkFluxEnergy(
                this.targets(side, (level, pos, face) -> FluxNetworkCompat.getBlockEnergyStorage(level.getBlockEntity(pos), face))));
    }

    /**
     * Null while Mekanism is absent.
     */
    public @Nullable Object getChemicalHandler(@Nullable Direction side) {
        return MekanismChemicalCompat.createChemicalHandler(new NetworkChemicalHandler(this.targets(side, MekanismChemicalCompat::getBlockHandler)));
    }

    /**
     * Machine faces of the network: for each point and direction, a neighbour that is no network
     * block, across a face that is not blocked, with the capability on the touching face. The
     * queried face of this point is left out, so a machine is not offered to itself; a null side
     * leaves out nothing.
     */
    private <T> Supplier<List<T>> targets(@Nullable Direction side, TargetLookup<T> lookup) {
        return () -> {
            List<T> targets = new ArrayList<>();
            Level level = this.level;
            if (level == null) {
                return targets;
            }
            List<BlockPos> points = this.networkPoints != null ? this.networkPoints : List.of(this.worldPosition);
            for (BlockPos pointPos : points) {
                for (Direction direction : Direction.values()) {
                    if (direction == side && pointPos.equals(this.worldPosition)) {
                        continue;
                    }
                    BlockPos neighborPos = pointPos.relative(direction);
                    if (StoneNetworkTopology.isNetworkBlock(level.getBlockState(neighborPos))
                            || StoneNetworkThinBlockedFaces.isBlocked(level, pointPos, direction)) {
                        continue;
                    }
                    T target = lookup.find(level, neighborPos, direction.getOpposite());
                    if (target != null) {
                        targets.add(target);
                    }
                }
            }
            return targets;
        };
    }

    /**
     * Saturating sum, so Flux storages near Long.MAX_VALUE do not wrap around.
     */
    private static <T> long sum(List<T> targets, ToLongFunction<T> value) {
        long total = 0;
        for (T target : targets) {
            long amount = value.applyAsLong(target);
            total = Math.min(Long.MAX_VALUE - amount, total) + amount;
        }
        return total;
    }

    /**
     * Moves up to amount through the targets in order until it is all moved, and returns how much
     * was moved.
     */
    private static <T> long transfer(List<T> targets, long amount, Transfer<T> transfer) {
        long moved = 0;
        for (T target : targets) {
            if (moved >= amount) {
                break;
            }
            moved += transfer.move(target, amount - moved);
        }
        return moved;
    }

    /**
     * Slots (or tanks) of the targets are numbered one after another. A slot past the end gives
     * outside.
     */
    private static <T, R> R inSlot(List<T> targets, ToLongFunction<T> slots, int slot, R outside, SlotCall<T, R> call) {
        int first = 0;
        for (T target : targets) {
            int count = (int) slots.applyAsLong(target);
            if (slot >= first && slot < first + count) {
                return call.apply(target, slot - first);
            }
            first += count;
        }
        return outside;
    }

    @FunctionalInterface
    private interface TargetLookup<T> {
        @Nullable
        T find(Level level, BlockPos pos, Direction face);
    }

    @FunctionalInterface
    private interface Transfer<T> {
        long move(T target, long amount);
    }

    @FunctionalInterface
    private interface SlotCall<T, R> {
        R apply(T target, int slot);
    }

    private record NetworkItemHandler(Supplier<List<IItemHandler>> targets) implements IItemHandler {
        @Override
        public int getSlots() {
            return (int) sum(this.targets.get(), IItemHandler::getSlots);
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return inSlot(this.targets.get(), IItemHandler::getSlots, slot, ItemStack.EMPTY, IItemHandler::getStackInSlot);
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            return inSlot(this.targets.get(), IItemHandler::getSlots, slot, stack, (target, local) -> target.insertItem(local, stack, simulate));
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return inSlot(this.targets.get(), IItemHandler::getSlots, slot, ItemStack.EMPTY, (target, local) -> target.extractItem(local, amount, simulate));
        }

        @Override
        public int getSlotLimit(int slot) {
            return inSlot(this.targets.get(), IItemHandler::getSlots, slot, 0, IItemHandler::getSlotLimit);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return inSlot(this.targets.get(), IItemHandler::getSlots, slot, false, (target, local) -> target.isItemValid(local, stack));
        }
    }

    private record NetworkFluidHandler(Supplier<List<IFluidHandler>> targets) implements IFluidHandler {
        @Override
        public int getTanks() {
            return (int) sum(this.targets.get(), IFluidHandler::getTanks);
        }

        @Override
        public FluidStack getFluidInTank(int tank) {
            return inSlot(this.targets.get(), IFluidHandler::getTanks, tank, FluidStack.EMPTY, IFluidHandler::getFluidInTank);
        }

        @Override
        public int getTankCapacity(int tank) {
            return inSlot(this.targets.get(), IFluidHandler::getTanks, tank, 0, IFluidHandler::getTankCapacity);
        }

        @Override
        public boolean isFluidValid(int tank, FluidStack stack) {
            return inSlot(this.targets.get(), IFluidHandler::getTanks, tank, false, (target, local) -> target.isFluidValid(local, stack));
        }

        @Override
        public int fill(FluidStack resource, FluidAction action) {
            return (int) transfer(this.targets.get(), resource.getAmount(),
                    (target, amount) -> target.fill(resource.copyWithAmount((int) amount), action));
        }

        @Override
        public FluidStack drain(FluidStack resource, FluidAction action) {
            int drained = (int) transfer(this.targets.get(), resource.getAmount(),
                    (target, amount) -> target.drain(resource.copyWithAmount((int) amount), action).getAmount());
            return drained == 0 ? FluidStack.EMPTY : resource.copyWithAmount(drained);
        }

        /**
         * The first target that has something to give decides the fluid, which is then drained
         * from all targets in order.
         */
        @Override
        public FluidStack drain(int maxDrain, FluidAction action) {
            for (IFluidHandler target : this.targets.get()) {
                FluidStack available = target.drain(maxDrain, FluidAction.SIMULATE);
                if (!available.isEmpty()) {
                    return this.drain(available.copyWithAmount(maxDrain), action);
                }
            }
            return FluidStack.EMPTY;
        }
    }

    private record NetworkEnergyStorage(Supplier<List<IEnergyStorage>> targets) implements IEnergyStorage {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            return (int) transfer(this.targets.get(), maxReceive, (target, amount) -> target.receiveEnergy((int) amount, simulate));
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            return (int) transfer(this.targets.get(), maxExtract, (target, amount) -> target.extractEnergy((int) amount, simulate));
        }

        @Override
        public int getEnergyStored() {
            return (int) Math.min(Integer.MAX_VALUE, sum(this.targets.get(), IEnergyStorage::getEnergyStored));
        }

        @Override
        public int getMaxEnergyStored() {
            return (int) Math.min(Integer.MAX_VALUE, sum(this.targets.get(), IEnergyStorage::getMaxEnergyStored));
        }

        @Override
        public boolean canExtract() {
            return this.targets.get().stream().anyMatch(IEnergyStorage::canExtract);
        }

        @Override
        public boolean canReceive() {
            return this.targets.get().stream().anyMatch(IEnergyStorage::canReceive);
        }
    }

    private record NetworkFluxEnergy(Supplier<List<Object>> targets) implements FluxNetworkCompat.EnergyHandler {
        @Override
        public long receiveEnergyL(long maxReceive, boolean simulate) {
            return transfer(this.targets.get(), maxReceive, (target, amount) -> FluxNetworkCompat.receiveEnergyL(target, amount, simulate));
        }

        @Override
        public long extractEnergyL(long maxExtract, boolean simulate) {
            return transfer(this.targets.get(), maxExtract, (target, amount) -> FluxNetworkCompat.extractEnergyL(target, amount, simulate));
        }

        @Override
        public long getEnergyStoredL() {
            return sum(this.targets.get(), FluxNetworkCompat::getEnergyStoredL);
        }

        @Override
        public long getMaxEnergyStoredL() {
            return sum(this.targets.get(), FluxNetworkCompat::getMaxEnergyStoredL);
        }

        @Override
        public boolean canExtract() {
            return this.targets.get().stream().anyMatch(FluxNetworkCompat::canExtract);
        }

        @Override
        public boolean canReceive() {
            return this.targets.get().stream().anyMatch(FluxNetworkCompat::canReceive);
        }
    }

    /**
     * Insertion passes the remainder on through the targets in order. Extraction without a tank
     * gives the first target's non-empty result: merging stacks would need Mekanism's stack
     * methods, which the compat does not reach.
     */
    private record NetworkChemicalHandler(Supplier<List<Object>> targets) implements MekanismChemicalCompat.ChemicalHandler {
        @Override
        public int getChemicalTanks() {
            return (int) sum(this.targets.get(), MekanismChemicalCompat::getChemicalTanks);
        }

        @Override
        public Object getChemicalInTank(int tank) {
            return inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, MekanismChemicalCompat.emptyStack(),
                    MekanismChemicalCompat::getChemicalInTank);
        }

        @Override
        public void setChemicalInTank(int tank, Object stack) {
            inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, null, (target, local) -> {
                MekanismChemicalCompat.setChemicalInTank(target, local, stack);
                return null;
            });
        }

        @Override
        public long getChemicalTankCapacity(int tank) {
            return inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, 0L, MekanismChemicalCompat::getChemicalTankCapacity);
        }

        @Override
        public boolean isValid(int tank, Object stack) {
            return inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, false,
                    (target, local) -> MekanismChemicalCompat.isValid(target, local, stack));
        }

        @Override
        public Object insertChemical(int tank, Object stack, Object action) {
            return inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, stack,
                    (target, local) -> MekanismChemicalCompat.insertChemical(target, local, stack, action));
        }

        @Override
        public Object insertChemical(Object stack, Object action) {
            Object remainder = stack;
            for (Object target : this.targets.get()) {
                if (MekanismChemicalCompat.isEmpty(remainder)) {
                    break;
                }
                remainder = MekanismChemicalCompat.insertChemical(target, remainder, action);
            }
            return remainder;
        }

        @Override
        public Object extractChemical(int tank, long amount, Object action) {
            return inSlot(this.targets.get(), MekanismChemicalCompat::getChemicalTanks, tank, MekanismChemicalCompat.emptyStack(),
                    (target, local) -> MekanismChemicalCompat.extractChemical(target, local, amount, action));
        }

        @Override
        public Object extractChemical(long amount, Object action) {
            for (Object target : this.targets.get()) {
                Object extracted = MekanismChemicalCompat.extractChemical(target, amount, action);
                if (!MekanismChemicalCompat.isEmpty(extracted)) {
                    return extracted;
                }
            }
            return MekanismChemicalCompat.emptyStack();
        }

        @Override
        public Object extractChemical(Object stack, Object action) {
            for (Object target : this.targets.get()) {
                Object extracted = MekanismChemicalCompat.extractChemical(target, stack, action);
                if (!MekanismChemicalCompat.isEmpty(extracted)) {
                    return extracted;
                }
            }
            return MekanismChemicalCompat.emptyStack();
        }
    }
}
