/*
 * Gathers the machines beside a list of network points into one combined handler each for items,
 * fluids, energy, Flux energy and chemicals. networkPoints starts as this block's own position and
 * is replaced wholesale by setNetworkPoints. Each capability getter wraps a Targets supplier that,
 * on every handler call, walks each point's six neighbours and collects the capability of every
 * neighbour that is not a network block and sits behind an unblocked face. Slots and tanks of all
 * targets are numbered one after another, and amounts are offered to the targets in list order.
 * Loading and removal schedule topology rebuilds, but chunk unloading does not.
 */
package com.dravelix.stoneionetwork.blockentity;

import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;
import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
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
     * Set before super.onChunkUnloaded, so a later setRemoved on this instance schedules no
     * rebuild for an unload.
     */
    protected boolean chunkUnloading;

    /**
     * Read afresh by every Targets call, so a handler created before setNetworkPoints already sees
     * the new list.
     */
    private List<BlockPos> networkPoints;

    public StoneNetworkPointBlockEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(), pos, state);
    }

    public StoneNetworkPointBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // Until a rebuild calls setNetworkPoints, handlers see only this block's own neighbours.
        this.networkPoints = List.of(this.worldPosition);
    }

    public void setNetworkPoints(List<BlockPos> points) {
        this.networkPoints = points;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // A point loaded from disk starts with the single-position default, so a rebuild is needed
        // to fill in its network.
        StoneNetworkTopology.scheduleRebuild(this.level, this.worldPosition);
    }

    @Override
    public void onChunkUnloaded() {
        this.chunkUnloading = true;
        super.onChunkUnloaded();
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        if (this.level != null && !this.chunkUnloading) {
            StoneNetworkTopology.scheduleRebuild(this.level, this.worldPosition);
        }
    }

    /**
     * side is the face being asked through. The neighbour on that face of this block is left out,
     * so a machine querying through it is not offered its own storage; a null side leaves nothing
     * out.
     */
    public IItemHandler getItemHandler(@Nullable Direction side) {
        return new Items(this.targets(side, Capabilities.ItemHandler.BLOCK));
    }

    public IFluidHandler getFluidHandler(@Nullable Direction side) {
        return new Fluids(this.targets(side, Capabilities.FluidHandler.BLOCK));
    }

    public IEnergyStorage getEnergyStorage(@Nullable Direction side) {
        return new Energy(this.targets(side, Capabilities.EnergyStorage.BLOCK));
    }

    /**
     * Null when Flux Networks is not loaded, since createEnergyStorage then returns null.
     */
    public @Nullable Object getFluxEnergyCapability(@Nullable Direction side) {
        return FluxNetworkCompat.createEnergyStorage(new FluxEnergy(this.targets(side, FluxNetworkCompat::getBlockEnergyHandler)));
    }

    public @Nullable Object getChemicalHandler(@Nullable Direction side) {
        return MekanismChemicalCompat.createChemicalHandler(new Chemicals(this.targets(side, MekanismChemicalCompat::getBlockHandler)));
    }

    private <T> Targets<T> targets(@Nullable Direction side, BlockCapability<T, Direction> capability) {
        // Asks the level for the capability on the neighbour's side that faces the point.
        return this.targets(side, (level, pos, face) -> level.getCapability(capability, pos, face));
    }

    private <T> Targets<T> targets(@Nullable Direction side, Lookup<T> lookup) {
        // Targets are ordered by point, then in Direction order. A machine beside two points is
        // found once per point and so appears twice.
        return () -> {
            List<T> targets = new ArrayList<>();
            for (BlockPos pointPos : this.networkPoints) {
                for (Direction direction : Direction.values()) {
                    BlockPos neighborPos = pointPos.relative(direction);
                    // Leaves out the queried face of this block, neighbours that are network
                    // blocks themselves, and faces blocked at the point. Example: with points A
                    // (this) and B and side NORTH, A's north neighbour is skipped, while A's other
                    // five and all six of B's neighbours are looked up.
                    T target = direction == side && pointPos.equals(this.worldPosition)
                            || StoneNetworkTopology.isNetworkBlock(this.level.getBlockState(neighborPos))
                            || StoneNetworkThinBlockedFaces.isBlocked(this.level, pointPos, direction)
                            ? null : lookup.find(this.level, neighborPos, direction.getOpposite());
                    if (target != null) {
                        targets.add(target);
                    }
                }
            }
            return targets;
        };
    }

    /**
     * find returns null where the neighbour has no such capability on that face.
     */
    private interface Lookup<T> {
        @Nullable
        T find(Level level, BlockPos pos, Direction face);
    }

    private interface Transfer<T> {
        /**
         * Returns how much the target actually took or gave.
         */
        long move(T target, long amount);
    }

    private interface Targets<T> {
        List<T> get();

        /**
         * Saturating add: min(MAX - amount, total) + amount stops at Long.MAX_VALUE. Example:
         * total MAX - 5 plus amount 10 gives min(MAX - 10, MAX - 5) + 10 = MAX. An empty list sums
         * to 0.
         */
        default long sum(ToLongFunction<T> value) {
            long total = 0;
            for (T target : this.get()) {
                long amount = value.applyAsLong(target);
                total = Math.min(Long.MAX_VALUE - amount, total) + amount;
            }
            return total;
        }

        default boolean any(Predicate<T> test) {
            return this.get().stream().anyMatch(test);
        }

        default long transfer(long amount, Transfer<T> transfer) {
            long moved = 0;
            for (T target : this.get()) {
                // Each target is offered only what is still missing, and once the amount is
                // reached the rest are not called. Example: offering 100 to targets taking up to
                // 30, 50 and 80 moves 30, then 50 of 70, then 20 of 20, for a total of 100.
                moved += moved < amount ? transfer.move(target, amount - moved) : 0;
            }
            return moved;
        }

        /**
         * Maps a combined index to a target and its local index by subtracting each target's
         * count. Example: with targets of 3 and 5 slots, slot 4 is not below 3, so it becomes 1,
         * and 1 below 5 picks the second target's slot 1. An index past the total returns outside.
         */
        default <R> R at(int slot, ToIntFunction<T> slots, R outside, BiFunction<T, Integer, R> call) {
            for (T target : this.get()) {
                int count = slots.applyAsInt(target);
                if (slot < count) {
                    return call.apply(target, slot);
                }
                slot -= count;
            }
            return outside;
        }

        /**
         * Stops at the first target whose result is not empty, so only one target contributes; if
         * none gives anything, the compat empty stack is returned.
         */
        default Object first(Function<T, Object> call) {
            for (T target : this.get()) {
                Object result = call.apply(target);
                if (!MekanismChemicalCompat.isEmpty(result)) {
                    return result;
                }
            }
            return MekanismChemicalCompat.emptyStack();
        }
    }

    private record Items(Targets<IItemHandler> targets) implements IItemHandler {
        @Override
        public int getSlots() { return (int) targets.sum(IItemHandler::getSlots); }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return targets.at(slot, IItemHandler::getSlots, ItemStack.EMPTY, IItemHandler::getStackInSlot);
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // An index with no target returns the stack unchanged, meaning nothing was inserted.
            return targets.at(slot, IItemHandler::getSlots, stack, (target, local) -> target.insertItem(local, stack, simulate));
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return targets.at(slot, IItemHandler::getSlots, ItemStack.EMPTY, (target, local) -> target.extractItem(local, amount, simulate));
        }

        @Override
        public int getSlotLimit(int slot) { return targets.at(slot, IItemHandler::getSlots, 0, IItemHandler::getSlotLimit); }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return targets.at(slot, IItemHandler::getSlots, false, (target, local) -> target.isItemValid(local, stack));
        }
    }

    private record Fluids(Targets<IFluidHandler> targets) implements IFluidHandler {
        @Override
        public int getTanks() { return (int) targets.sum(IFluidHandler::getTanks); }

        @Override
        public FluidStack getFluidInTank(int tank) {
            return targets.at(tank, IFluidHandler::getTanks, FluidStack.EMPTY, IFluidHandler::getFluidInTank);
        }

        @Override
        public int getTankCapacity(int tank) { return targets.at(tank, IFluidHandler::getTanks, 0, IFluidHandler::getTankCapacity); }

        @Override
        public boolean isFluidValid(int tank, FluidStack stack) {
            return targets.at(tank, IFluidHandler::getTanks, false, (target, local) -> target.isFluidValid(local, stack));
        }

        @Override
        public int fill(FluidStack resource, FluidAction action) {
            // Each target receives a copy of the resource that holds only the remaining amount.
            return (int) targets.transfer(resource.getAmount(), (target, amount) -> target.fill(resource.copyWithAmount((int) amount), action));
        }

        @Override
        public FluidStack drain(FluidStack resource, FluidAction action) {
            int drained = (int) targets.transfer(resource.getAmount(),
                    (target, amount) -> target.drain(resource.copyWithAmount((int) amount), action).getAmount());
            // Returns the resource with the total drained, or EMPTY if no target gave any.
            return drained == 0 ? FluidStack.EMPTY : resource.copyWithAmount(drained);
        }

        @Override
        public FluidStack drain(int maxDrain, FluidAction action) {
            // The first target that can drain something, checked by simulation, fixes the fluid
            // type; then up to maxDrain of that fluid is drained across all targets. Example:
            // tanks holding nothing and water give a water drain, which can also take water from
            // tanks further on.
            for (IFluidHandler target : targets.get()) {
                FluidStack available = target.drain(maxDrain, FluidAction.SIMULATE);
                if (!available.isEmpty()) {
                    return drain(available.copyWithAmount(maxDrain), action);
                }
            }
            return FluidStack.EMPTY;
        }
    }

    private record Energy(Targets<IEnergyStorage> targets) implements IEnergyStorage {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            return (int) targets.transfer(maxReceive, (target, amount) -> target.receiveEnergy((int) amount, simulate));
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            return (int) targets.transfer(maxExtract, (target, amount) -> target.extractEnergy((int) amount, simulate));
        }

        /**
         * The long sum can exceed int range, so it is clamped before the cast.
         */
        @Override
        public int getEnergyStored() { return (int) Math.min(Integer.MAX_VALUE, targets.sum(IEnergyStorage::getEnergyStored)); }

        @Override
        public int getMaxEnergyStored() { return (int) Math.min(Integer.MAX_VALUE, targets.sum(IEnergyStorage::getMaxEnergyStored)); }

        @Override
        public boolean canExtract() { return targets.any(IEnergyStorage::canExtract); }

        @Override
        public boolean canReceive() { return targets.any(IEnergyStorage::canReceive); }
    }

    /**
     * Long-valued counterpart of Energy: there is no clamping, and the sums saturate at
     * Long.MAX_VALUE.
     */
    private record FluxEnergy(Targets<FluxNetworkCompat.EnergyHandler> targets) implements FluxNetworkCompat.EnergyHandler {
        @Override
        public long receiveEnergyL(long maxReceive, boolean simulate) {
            return targets.transfer(maxReceive, (target, amount) -> target.receiveEnergyL(amount, simulate));
        }

        @Override
        public long extractEnergyL(long maxExtract, boolean simulate) {
            return targets.transfer(maxExtract, (target, amount) -> target.extractEnergyL(amount, simulate));
        }

        @Override
        public long getEnergyStoredL() { return targets.sum(FluxNetworkCompat.EnergyHandler::getEnergyStoredL); }

        @Override
        public long getMaxEnergyStoredL() { return targets.sum(FluxNetworkCompat.EnergyHandler::getMaxEnergyStoredL); }

        @Override
        public boolean canExtract() { return targets.any(FluxNetworkCompat.EnergyHandler::canExtract); }

        @Override
        public boolean canReceive() { return targets.any(FluxNetworkCompat.EnergyHandler::canReceive); }
    }

    /**
     * Chemical handles are held as Object and every operation goes through MekanismChemicalCompat,
     * so no Mekanism type appears here.
     */
    private record Chemicals(Targets<Object> targets) implements MekanismChemicalCompat.ChemicalHandler {
        @Override
        public int getChemicalTanks() { return (int) targets.sum(MekanismChemicalCompat::getChemicalTanks); }

        @Override
        public Object getChemicalInTank(int tank) {
            return targets.at(tank, MekanismChemicalCompat::getChemicalTanks, MekanismChemicalCompat.emptyStack(), MekanismChemicalCompat::getChemicalInTank);
        }

        @Override
        public void setChemicalInTank(int tank, Object stack) {
            // An index with no target does nothing, and the null results are discarded.
            targets.at(tank, MekanismChemicalCompat::getChemicalTanks, null, (target, local) -> {
                MekanismChemicalCompat.setChemicalInTank(target, local, stack);
                return null;
            });
        }

        @Override
        public long getChemicalTankCapacity(int tank) {
            return targets.at(tank, MekanismChemicalCompat::getChemicalTanks, 0L, MekanismChemicalCompat::getChemicalTankCapacity);
        }

        @Override
        public boolean isValid(int tank, Object stack) {
            return targets.at(tank, MekanismChemicalCompat::getChemicalTanks, false, (target, local) -> MekanismChemicalCompat.isValid(target, local, stack));
        }

        @Override
        public Object insertChemical(int tank, Object stack, Object action) {
            return targets.at(tank, MekanismChemicalCompat::getChemicalTanks, stack, (target, local) -> MekanismChemicalCompat.insertChemical(target, local, stack, action));
        }

        @Override
        public Object insertChemical(Object stack, Object action) {
            // Offers the remainder to each target in turn until it is empty, and returns what no
            // target took.
            Object remainder = stack;
            for (Object target : targets.get()) {
                if (!MekanismChemicalCompat.isEmpty(remainder)) {
                    remainder = MekanismChemicalCompat.insertChemical(target, remainder, action);
                }
            }
            return remainder;
        }

        @Override
        public Object extractChemical(int tank, long amount, Object action) {
            return targets.at(tank, MekanismChemicalCompat::getChemicalTanks, MekanismChemicalCompat.emptyStack(), (target, local) -> MekanismChemicalCompat.extractChemical(target, local, amount, action));
        }

        @Override
        public Object extractChemical(long amount, Object action) {
            // Unlike fluids, this takes from the first target that yields anything and from no
            // other.
            return targets.first(target -> MekanismChemicalCompat.extractChemical(target, amount, action));
        }

        @Override
        public Object extractChemical(Object stack, Object action) {
            return targets.first(target -> MekanismChemicalCompat.extractChemical(target, stack, action));
        }
    }
}
