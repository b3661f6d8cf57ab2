/*
 * Decides whether a neighbouring block can join the network by querying its touching face for an
 * item handler, then a fluid handler, then energy storage. If none is found, it asks
 * MekanismChemicalCompat for a chemical handler and finally FluxNetworkCompat for energy storage
 * taken from the block entity. The checks run in that order and return true at the first hit. The
 * three-argument overload looks up the block entity itself, while the four-argument form lets a
 * caller pass one it already holds.
 */
package com.dravelix.stoneionetwork.network;

import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.jetbrains.annotations.Nullable;

/**
 * ネットワークへ接続対象として認識するかを Capability ベースで判定する。
 */
public final class StoneNetworkConnectionTargets {
    private StoneNetworkConnectionTargets() {
    }

    /**
     * 指定対象が StoneIO Network へ接続する受け入れ可能なハンドラを持っているかを判定する。
     *
     * @param level ワールド
     * @param neighborPos 判定対象座標
     * @param touchingFace 接触面
     * @return 接続対象として有効な場合 true
     */
    public static boolean hasTransferCapability(Level level, BlockPos neighborPos, Direction touchingFace) {
        return hasTransferCapability(level, neighborPos, touchingFace, level.getBlockEntity(neighborPos));
    }

    /**
     * neighborBlockEntity is read only by the final FluxNetworkCompat check and may be null. The
     * three capability lookups and the chemical check go through the level by position and
     * touching face.
     */
    public static boolean hasTransferCapability(Level level, BlockPos neighborPos, Direction touchingFace,
                                                @Nullable BlockEntity neighborBlockEntity) {
        if (level.getCapability(Capabilities.ItemHandler.BLOCK, neighborPos, touchingFace) != null) {
            return true;
        }
        if (level.getCapability(Capabilities.FluidHandler.BLOCK, neighborPos, touchingFace) != null) {
            return true;
        }
        if (level.getCapability(Capabilities.EnergyStorage.BLOCK, neighborPos, touchingFace) != null) {
            return true;
        }
        if (MekanismChemicalCompat.hasBlockHandler(level, neighborPos, touchingFace)) {
            return true;
        }
        return FluxNetworkCompat.getBlockEnergyStorage(neighborBlockEntity, touchingFace) != null;
    }
}
