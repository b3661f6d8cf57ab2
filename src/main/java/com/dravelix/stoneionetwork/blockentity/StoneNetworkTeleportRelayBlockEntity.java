/*
 * Block entity for a relay that holds only a teleport group id, registered by position in
 * StoneNetworkTeleportGroups on the server. Loading registers it and schedules a topology rebuild
 * at its position. Changing the id after load re-registers it, syncs clients through the update
 * tag and rebuilds both its own position and the old group's other members. Removal unregisters
 * it, and rebuilds of the remaining members happen only when the removal is not a chunk unload.
 * The id persists in NBT under the group tag.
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoneNetworkTeleportRelayBlockEntity extends BlockEntity implements StoneNetworkTeleportGroupMember {
    private int groupId = StoneNetworkTeleportGroups.DEFAULT_GROUP_ID;

    /**
     * Set by onChunkUnloaded and read by setRemoved to skip member rebuilds when the chunk is only
     * unloading.
     */
    private boolean chunkUnloading;
    /**
     * Set in onLoad; before it, group changes only write the field because nothing is registered
     * yet.
     */
    private boolean readyToSyncGroup;

    public StoneNetworkTeleportRelayBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STONE_NETWORK_TELEPORT_RELAY_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public int getGroupId() { return groupId; }

    @Override
    public void adjustGroupId(int delta) { setGroupId(groupId + delta); }

    @Override
    public void setGroupId(int newGroupId) {
        // Clamping comes first, so a request that clamps to the current id is a no-op.
        final int clamped = StoneNetworkTeleportGroups.clampGroupId(newGroupId);
        if (clamped == this.groupId) {
            return;
        }
        Level level = this.level;
        // Registry updates and rebuilds happen only on the server after onLoad; otherwise only the
        // field changes.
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
            // Registers the id that loadAdditional may have stored before load.
            StoneNetworkTeleportGroups.register(level, this.worldPosition, this.groupId);
            // Schedules a rebuild so the topology includes this relay once it is registered.
            StoneNetworkTopology.scheduleRebuild(level, this.worldPosition);
        }
    }

    @Override
    public void onChunkUnloaded() {
        // The flag is set before the superclass runs so it is already true when setRemoved checks
        // it.
        this.chunkUnloading = true;
        super.onChunkUnloaded();
    }

    @Override
    public void setRemoved() {
        Level level = this.level;
        int oldGroupId = this.groupId;
        BlockPos removedPos = this.worldPosition.immutable();
        boolean groupRegistered = level != null && !level.isClientSide;
        super.setRemoved();

        if (!groupRegistered) {
            return;
        }
        // Members are read before unregistering, so the list still includes this position, which
        // the loop skips.
        List<BlockPos> groupMembers = StoneNetworkTeleportGroups.getMembers(level, oldGroupId);
        StoneNetworkTeleportGroups.unregister(level, removedPos, oldGroupId);
        // Unloading keeps the group's topology as it is; only breaking the relay rebuilds the
        // other members.
        if (this.chunkUnloading) {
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
        // Tags without the group key leave the current id unchanged.
        if (!tag.contains(StoneNetworkTeleportGroups.GROUP_ID_TAG)) {
            return;
        }
        int loadedGroupId = StoneNetworkTeleportGroups.readGroupIdFromTag(tag);
        // After load a new id goes through setGroupId so the registry and rebuilds follow; before
        // load onLoad registers the stored value.
        if (this.readyToSyncGroup) {
            this.setGroupId(loadedGroupId);
        } else {
            this.groupId = loadedGroupId;
        }
    }

    @Override
    public CompoundTag getUpdateTag(@NotNull HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // Adds the saved data, including the group id, to the tag sent to clients.
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Built from getUpdateTag, so the block update carries the current id.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The old member list is taken before unregistering, and the field changes between unregister
     * and register so each call uses its matching group. Example: going from group 4 to 5 rebuilds
     * this relay and every other position that was in group 4.
     */
    private void changeLoadedGroup(Level level, int newGroupId) {
        int oldGroupId = this.groupId;
        List<BlockPos> oldMembers = StoneNetworkTeleportGroups.getMembers(level, oldGroupId);
        StoneNetworkTeleportGroups.unregister(level, this.worldPosition, oldGroupId);
        this.groupId = newGroupId;
        StoneNetworkTeleportGroups.register(level, this.worldPosition, this.groupId);
        this.setChanged();
        // UPDATE_ALL updates neighbours and pushes the new id to clients through getUpdateTag.
        level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        // Rebuilds here so links in the new group include this relay.
        StoneNetworkTopology.scheduleRebuild(level, this.worldPosition);
        for (BlockPos oldMemberPos : oldMembers) {
            if (!oldMemberPos.equals(this.worldPosition)) {
                StoneNetworkTopology.scheduleRebuild(level, oldMemberPos);
            }
        }
    }
}
