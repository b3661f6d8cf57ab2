package com.dravelix.stoneionetwork.network;

import com.dravelix.stoneionetwork.block.StoneNetworkPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkRelayBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkPointBlockEntity;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportGroupMember;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * ネットワークブロックのつながりを再計算し、到達したポイントへ同じネットワークを配る。
 */
public final class StoneNetworkTopology {
    /**
     * Levels are held weakly, as in StoneNetworkTeleportGroups. Insertion order is kept so queued
     * positions are rebuilt in the order they were scheduled.
     */
    private static final Map<Level, Set<BlockPos>> PENDING_BY_LEVEL = new WeakHashMap<>();

    private StoneNetworkTopology() {
    }

    /**
     * The eight blocks of the mod all extend one of these two classes.
     */
    public static boolean isNetworkBlock(BlockState state) {
        Block block = state.getBlock();
        return block instanceof StoneNetworkPointBlock || block instanceof StoneNetworkRelayBlock;
    }

    /**
     * Client levels are ignored. The work runs at the next flush, so several changes in one tick
     * cost one rebuild.
     */
    public static void scheduleRebuild(Level level, BlockPos pos) {
        if (level.isClientSide) {
            return;
        }
        PENDING_BY_LEVEL.computeIfAbsent(level, ignored -> new LinkedHashSet<>()).add(pos.immutable());
    }

    /**
     * A network already rebuilt in this flush is not walked again for another queued position in
     * it. A position that no longer holds a network block rebuilds each neighbouring network
     * instead, so removing a conductor splits its network.
     */
    public static void flushPendingWork(Level level) {
        Set<BlockPos> pending = PENDING_BY_LEVEL.remove(level);
        if (pending == null) {
            return;
        }

        Set<BlockPos> rebuilt = new HashSet<>();
        for (BlockPos pos : pending) {
            if (isNetworkBlock(level.getBlockState(pos))) {
                rebuild(level, pos, rebuilt);
                continue;
            }
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                if (isNetworkBlock(level.getBlockState(neighborPos))) {
                    rebuild(level, neighborPos, rebuilt);
                }
            }
        }
    }

    /**
     * Breadth-first walk over linked network blocks. Every point reached gets one shared list of
     * the points' positions in walk order.
     */
    private static void rebuild(Level level, BlockPos start, Set<BlockPos> visited) {
        if (!visited.add(start)) {
            return;
        }

        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        queue.add(start);
        List<BlockPos> points = new ArrayList<>();
        List<StoneNetworkPointBlockEntity> pointEntities = new ArrayList<>();
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof StoneNetworkPointBlockEntity point) {
                points.add(pos);
                pointEntities.add(point);
            }

            // A face blocked on either side of the contact cuts the link.
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                if (!visited.contains(neighborPos)
                        && isNetworkBlock(level.getBlockState(neighborPos))
                        && !StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction)
                        && !StoneNetworkThinBlockedFaces.isBlocked(level, neighborPos, direction.getOpposite())) {
                    visited.add(neighborPos);
                    queue.add(neighborPos);
                }
            }

            // Teleport relays and points link to their whole group, however far away.
            if (blockEntity instanceof StoneNetworkTeleportGroupMember member) {
                for (BlockPos memberPos : StoneNetworkTeleportGroups.getMembers(level, member.getGroupId())) {
                    if (visited.add(memberPos)) {
                        queue.add(memberPos);
                    }
                }
            }
        }

        List<BlockPos> network = List.copyOf(points);
        for (StoneNetworkPointBlockEntity point : pointEntities) {
            point.setNetworkPoints(network);
        }
    }
}
