/*
 * Registers the single client-bound payload that syncs a thin block's blocked-face mask and offers
 * two ways to send it. register must run during RegisterPayloadHandlersEvent, under the
 * stoneionetwork namespace, before either send method can deliver the payload.
 */
package com.dravelix.stoneionetwork.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * StoneIO Network 用ペイロードの登録と送信を集約する。
 */
public final class StoneNetworkPackets {
    private StoneNetworkPackets() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("stoneionetwork");
        registrar.playToClient(
                SyncThinBlockedFacePayload.TYPE,
                SyncThinBlockedFacePayload.STREAM_CODEC,
                SyncThinBlockedFacePayload::handleClient
        );
    }

    /**
     * Reaches every player tracking the chunk that contains pos, so each client that has the block
     * loaded receives the new mask.
     */
    public static void sendBlockedFace(ServerLevel level, BlockPos pos, byte mask) {
        PacketDistributor.sendToPlayersTrackingChunk(
                level,
                new ChunkPos(pos),
                new SyncThinBlockedFacePayload(pos, mask)
        );
    }

    /**
     * Sends the same payload to one player only, regardless of which chunks others are tracking.
     */
    public static void sendBlockedFace(ServerPlayer player, BlockPos pos, byte mask) {
        PacketDistributor.sendToPlayer(player, new SyncThinBlockedFacePayload(pos, mask));
    }
}
