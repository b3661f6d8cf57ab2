package com.dravelix.stoneionetwork.compat.jade;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportGroupMember;
import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Shows the group id of a teleport relay or point. Only the server's block entity is sure to hold
 * the id, so it travels to the client in the server data.
 */
public enum TeleportRelayGroupProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        CompoundTag data = accessor.getServerData();
        if (data.contains(StoneNetworkTeleportGroups.GROUP_ID_TAG)) {
            tooltip.add(Component.translatable(TooltipTranslationKeys.teleportRelayGroupId(), StoneNetworkTeleportGroups.readGroupIdFromTag(data)));
        }
    }

    @Override
    public void appendServerData(CompoundTag data, BlockAccessor accessor) {
        if (accessor.getBlockEntity() instanceof StoneNetworkTeleportGroupMember member) {
            StoneNetworkTeleportGroups.writeGroupIdToTag(data, member.getGroupId());
        }
    }

    @Override
    public ResourceLocation getUid() {
        return StoneIONetworkJadePlugin.TELEPORT_RELAY_GROUP;
    }
}
