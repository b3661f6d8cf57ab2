/*
 * Connects the teleport relay and teleport point blocks to the Jade tooltip mod. On both sides the
 * same TeleportRelayGroupProvider instance is registered: in common registration as a data
 * provider for the two block entity classes, and in client registration as a display component for
 * the two block classes. One object therefore both supplies the block data and renders it.
 */
package com.dravelix.stoneionetwork.compat.jade;

import com.dravelix.stoneionetwork.block.StoneNetworkTeleportPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkTeleportRelayBlock;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportPointBlockEntity;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportRelayBlockEntity;

import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class StoneIONetworkJadePlugin implements IWailaPlugin {
    public static final ResourceLocation TELEPORT_RELAY_GROUP = ResourceLocation.fromNamespaceAndPath(
            "stoneionetwork",
            "teleport_relay_group"
    );

    /**
     * Data providers are keyed by block entity class, so each teleport type needs its own
     * registration.
     */
    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerBlockDataProvider(
                TeleportRelayGroupProvider.INSTANCE,
                StoneNetworkTeleportRelayBlockEntity.class
        );
        registration.registerBlockDataProvider(
                TeleportRelayGroupProvider.INSTANCE,
                StoneNetworkTeleportPointBlockEntity.class
        );
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(
                TeleportRelayGroupProvider.INSTANCE,
                StoneNetworkTeleportRelayBlock.class
        );
        registration.registerBlockComponent(
                TeleportRelayGroupProvider.INSTANCE,
                StoneNetworkTeleportPointBlock.class
        );
    }
}
