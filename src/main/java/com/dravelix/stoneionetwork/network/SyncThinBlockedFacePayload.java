/*
 * Carries a block position and a one-byte blocked-face mask from the server to the client and
 * applies it there. The codec writes the position and then the byte, and decodes them in the same
 * order into a new record. On receipt, the handler defers to the client's main thread through
 * enqueueWork, stores the mask through StoneNetworkThinBlockedFaces and asks the level to
 * re-render that block.
 */
package com.dravelix.stoneionetwork.network;

import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * 薄型ブロックのブロック禁止面情報をクライアントへ反映する。
 */
public record SyncThinBlockedFacePayload(BlockPos pos, byte mask) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<SyncThinBlockedFacePayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("stoneionetwork", "sync_thin_blocked_face"));

    /**
     * The order of fields in composite fixes the order on the wire, so the encoder and decoder
     * must list them alike.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncThinBlockedFacePayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC,
            SyncThinBlockedFacePayload::pos,
            ByteBufCodecs.BYTE,
            SyncThinBlockedFacePayload::mask,
            SyncThinBlockedFacePayload::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * The work is queued rather than run inline because the level must be touched on the client's
     * main thread. The mask is applied before the redraw so that the re-render sees the new value.
     */
    public static void handleClient(SyncThinBlockedFacePayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            Level level = context.player().level();
            StoneNetworkThinBlockedFaces.applyClientMask(level, payload.pos(), payload.mask());
            BlockState state = level.getBlockState(payload.pos());
            // Passing the same old and new state with UPDATE_ALL makes the client redraw the block so
            // the new mask shows, while the block state stays unchanged.
            level.sendBlockUpdated(payload.pos(), state, state, Block.UPDATE_ALL);
        });
    }
}
