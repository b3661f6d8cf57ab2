/*
 * Callers queue changed positions per level with scheduleRebuild, then call flushPendingWork. That
 * call walks outward from each queued position, collects every point it reaches and gives all of
 * them the same list of point positions. Queuing is skipped on the client, so only server levels
 * rebuild. A face is crossed only when neither block on it has that face blocked, and a teleport
 * group member also reaches every member of its group.
 */
package com.dravelix.stoneionetwork.network;

import com.dravelix.stoneionetwork.block.StoneNetworkRelayBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkPointBlockEntity;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportGroupMember;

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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * ネットワークブロックのつながりを再計算し、到達したポイントへ同じネットワークを配る。
 */
public final class StoneNetworkTopology {
    /**
     * Weak keys let an unloaded level's entry go away with the level; the set keeps queue order
     * and drops repeated positions.
     */
    private static final Map<Level, Set<BlockPos>> PENDING_BY_LEVEL = new WeakHashMap<>();

    private StoneNetworkTopology() {
    }

    public static boolean isNetworkBlock(BlockState state) {
        return state.getBlock() instanceof StoneNetworkRelayBlock;
    }

    public static void scheduleRebuild(Level level, BlockPos pos) {
        queue(PENDING_BY_LEVEL, level, pos);
    }

    public static void queue(Map<Level, Set<BlockPos>> queues, Level level, BlockPos pos) {
        if (!level.isClientSide) {
            // immutable() matters here: if a caller later changed a mutable position, the set
            // would be corrupted.
            queues.computeIfAbsent(level, ignored -> new LinkedHashSet<>()).add(pos.immutable());
        }
    }

    public static Set<BlockPos> takeQueue(Map<Level, Set<BlockPos>> queues, Level level) {
        // Removing the set, rather than reading it, means anything queued during a flush waits for
        // the next flush.
        Set<BlockPos> pending = queues.remove(level);
        return pending == null ? Set.of() : pending;
    }

    public static void flushPendingWork(Level level) {
        // Shared across the whole flush, so a network reached from several queued positions is
        // walked only once.
        Set<BlockPos> visited = new HashSet<>();
        for (BlockPos pos : takeQueue(PENDING_BY_LEVEL, level)) {
            if (isNetworkBlock(level.getBlockState(pos))) {
                rebuild(level, pos, visited);
                continue;
            }
            // A queued position that is no longer a network block, as after a relay is removed,
            // restarts the walk from each network neighbour. This way the pieces of a split
            // network get separate lists.
            for (Direction direction : Direction.values()) {
                if (isNetworkBlock(level.getBlockState(pos.relative(direction)))) {
                    rebuild(level, pos.relative(direction), visited);
                }
            }
        }
    }

    private static void rebuild(Level level, BlockPos start, Set<BlockPos> visited) {
        if (!visited.add(start)) {
            return;
        }
        List<BlockPos> walk = new ArrayList<>(List.of(start));
        List<StoneNetworkPointBlockEntity> points = new ArrayList<>();
        for (int i = 0; i < walk.size(); i++) {
            BlockPos pos = walk.get(i);
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof StoneNetworkPointBlockEntity point) {
                points.add(point);
            }
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                // visited.add is checked last, so a neighbour behind a blocked face stays
                // unvisited and can still be reached from another side.
                if (isNetworkBlock(level.getBlockState(neighborPos))
                        && !StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction)
                        && !StoneNetworkThinBlockedFaces.isBlocked(level, neighborPos, direction.getOpposite())
                        && visited.add(neighborPos)) {
                    walk.add(neighborPos);
                }
            }
            if (blockEntity instanceof StoneNetworkTeleportGroupMember member) {
                StoneNetworkTeleportGroups.getMembers(level, member.getGroupId()).stream().filter(visited::add).forEach(walk::add);
            }
        }
        List<BlockPos> network = points.stream().map(BlockEntity::getBlockPos).toList();
        points.forEach(point -> point.setNetworkPoints(network));
    }
}
