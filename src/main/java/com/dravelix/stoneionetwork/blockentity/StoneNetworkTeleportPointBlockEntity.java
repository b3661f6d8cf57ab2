/*
 * Block entity for a network point that also carries a teleport group id, kept in step with the
 * server-side StoneNetworkTeleportGroups registry by position. Before onLoad the id is only stored
 * in the field. After onLoad on the server, setGroupId moves the position from the old group's
 * registration to the new one, marks the entity changed, pushes a block update to clients and
 * schedules topology rebuilds. setRemoved unregisters the position and, unless the inherited
 * chunkUnloading flag is set, schedules rebuilds for the other members of its former group. The id
 * is saved to NBT and sent to clients through the update tag.
 */
package com.dravelix.stoneionetwork.blockentity;

import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoneNetworkTeleportPointBlockEntity extends StoneNetworkPointBlockEntity
        implements StoneNetworkTeleportGroupMember {
    private int groupId = StoneNetworkTeleportGroups.DEFAULT_GROUP_ID;
 
    /**
     * Set in onLoad; until then a group change only updates the field, because the position has
     * not been registered yet.
     */
    private boolean readyToSyncGroup;

    public StoneNetworkTeleportPointBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public int getGroupId() { return groupId; }

    @Override
    public void adjustGroupId(int delta) { setGroupId(groupId + delta); }

    @Override
    public void setGroupId(int newGroupId) {
        // Clamping comes before the equality check, so a request that clamps to the current id
        // does nothing at all.
        final int clamped = StoneNetworkTeleportGroups.clampGroupId(newGroupId);
        if (clamped == this.groupId) {
            return;
        }
        Level level = this.level;
        // Only the server side with a loaded entity touches the registry; on the client or before
        // onLoad just the field changes.
        if (level != null && !level.isClientSide && this.readyToSyncGroup) {
            this.changeLoadedGroup(level, clamped);
            return;
        }
        this.groupId = clamped;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.readyToSyncGroup = true;
        Level level = this.level;
        if (level != null && !level.isClientSide) {
            // Registers whatever id loadAdditional stored before load, so the registry matches the
            // saved state.
            StoneNetworkTeleportGroups.register(level, this.worldPosition, this.groupId);
        }
    }

    @Override
    public void setRemoved() {
        Level level = this.level;
        int oldGroupId = this.groupId;
        BlockPos removedPos = this.worldPosition.immutable();
        boolean groupRegistered = level != null && !level.isClientSide;
        // Members are read before unregistering so the list reflects the group this point belonged
        // to; on the client it stays empty.
        List<BlockPos> groupMembers = groupRegistered ? StoneNetworkTeleportGroups.getMembers(level, oldGroupId) : List.of();
        if (groupRegistered) {
            StoneNetworkTeleportGroups.unregister(level, removedPos, oldGroupId);
        }
        super.setRemoved();

        // Unloading a chunk leaves the group's topology alone; only a real removal makes the
        // remaining members rebuild.
        if (!groupRegistered || this.chunkUnloading) {
            return;
        }
        for (BlockPos memberPos : groupMembers) {
            if (!memberPos.equals(removedPos)) {
                StoneNetworkTopology.scheduleRebuild(level, memberPos);
            }
        }
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, @NotNull HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        StoneNetworkTeleportGroups.writeGroupIdToTag(tag, this.groupId);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, @NotNull HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without the group key keeps the current id, for example the default.
        if (!tag.contains(StoneNetworkTeleportGroups.GROUP_ID_TAG)) {
            return;
        }
        int loadedGroupId = StoneNetworkTeleportGroups.readGroupIdFromTag(tag);
        // Once loaded, a new tag goes through setGroupId so registration and rebuilds follow the
        // change; before that the raw value is stored and onLoad registers it.
        if (this.readyToSyncGroup) {
            this.setGroupId(loadedGroupId);
        } else {
            this.groupId = loadedGroupId;
        }
    }

    @Override
    public CompoundTag getUpdateTag(@NotNull HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // Adds the saved data, including the group id, to the tag clients receive.
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries getUpdateTag, so clients learn the new id when sendBlockUpdated runs.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * Old members are read before unregistering, and the field changes between unregister and
     * register so each call uses its matching group. Example: moving from group 2 to 3 unregisters
     * from 2, registers in 3, then rebuilds this position and every other position listed in group
     * 2.
     */
    private void changeLoadedGroup(Level level, int newGroupId) {
        int oldGroupId = this.groupId;
        List<BlockPos> oldMembers = StoneNetworkTeleportGroups.getMembers(level, oldGroupId);
        StoneNetworkTeleportGroups.unregister(level, this.worldPosition, oldGroupId);
        this.groupId = newGroupId;
        StoneNetworkTeleportGroups.register(level, this.worldPosition, this.groupId);
        this.setChanged();
        // UPDATE_ALL notifies neighbours and sends the block update to clients, which then read the
        // new id from getUpdateTag.
        level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        StoneNetworkTopology.scheduleRebuild(level, this.worldPosition);
        for (BlockPos oldMemberPos : oldMembers) {
            if (!oldMemberPos.equals(this.worldPosition)) {
                StoneNetworkTopology.scheduleRebuild(level, oldMemberPos);
            }
        }
    }
}
