/*
 * Manages group ids for the teleport blocks. It reads and writes them in block-entity tags and
 * item stacks, and tracks, per level, which block positions belong to each group. Every id passes
 * through clampGroupId, so stored and looked-up ids fall within 0 to 999999. The membership index
 * lives only in memory on the server side. Blocks must call register to enter a group and
 * unregister with the same id to leave it; otherwise a stale position stays in getMembers.
 */
package com.dravelix.stoneionetwork.network;

import com.dravelix.stoneionetwork.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * テレポート系ブロックのグループIDを管理する。
 */
public final class StoneNetworkTeleportGroups {
    public static final String GROUP_ID_TAG = "GroupId";

    public static final int DEFAULT_GROUP_ID = 0;
    public static final int MIN_GROUP_ID = 0;
    public static final int MAX_GROUP_ID = 999999;

    /**
     * The outer map holds its Level keys weakly, so a level's entries can be dropped once nothing
     * else references that level. Inner sets hold immutable positions per clamped group id.
     */
    private static final Map<Level, Map<Integer, Set<BlockPos>>> MEMBERS_BY_LEVEL = new WeakHashMap<>();

    private StoneNetworkTeleportGroups() {
    }

    /**
     * For example, -5 gives 0, 1234567 gives 999999 and 42 stays 42.
     */
    public static int clampGroupId(int groupId) {
        if (groupId < MIN_GROUP_ID) {
            return MIN_GROUP_ID;
        }
        return Math.min(groupId, MAX_GROUP_ID);
    }

    /**
     * A missing key gives DEFAULT_GROUP_ID, and an int value is clamped. A string value goes
     * through parseLegacyGroupId, and any other tag type also falls back to the default.
     */
    public static int readGroupIdFromTag(CompoundTag tag) {
        if (!tag.contains(GROUP_ID_TAG)) {
            return DEFAULT_GROUP_ID;
        }
        if (tag.contains(GROUP_ID_TAG, Tag.TAG_INT)) {
            return clampGroupId(tag.getInt(GROUP_ID_TAG));
        }
        if (tag.contains(GROUP_ID_TAG, Tag.TAG_STRING)) {
            return parseLegacyGroupId(tag.getString(GROUP_ID_TAG));
        }
        return DEFAULT_GROUP_ID;
    }

    public static void writeGroupIdToTag(CompoundTag tag, int groupId) {
        tag.putInt(GROUP_ID_TAG, clampGroupId(groupId));
    }

    /**
     * This public writer tags the stack with the teleport relay's block-entity type.
     * writeGroupIdToTeleportPointItem differs only in using the teleport point's type.
     */
    public static void writeGroupIdToItem(ItemStack stack, int groupId) {
        writeGroupIdToItem(stack, groupId, ModBlockEntities.STONE_NETWORK_TELEPORT_RELAY_BLOCK_ENTITY.get());
    }

    public static void writeGroupIdToTeleportPointItem(ItemStack stack, int groupId) {
        writeGroupIdToItem(stack, groupId, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get());
    }

    /**
     * Builds a fresh tag holding only GroupId, and setBlockEntityData stores it on the stack under
     * the given block-entity type.
     */
    private static void writeGroupIdToItem(ItemStack stack, int groupId, BlockEntityType<?> blockEntityType) {
        CompoundTag tag = new CompoundTag();
        writeGroupIdToTag(tag, groupId);
        BlockItem.setBlockEntityData(stack, blockEntityType, tag);
    }

    /**
     * A stack with no block-entity data reads as group 0. Otherwise copyTag hands a copy of the
     * stored tag to readGroupIdFromTag, so the same defaults and clamping apply.
     */
    public static int readGroupIdFromItem(ItemStack stack) {
        CustomData blockEntityData = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        if (blockEntityData == null) {
            return DEFAULT_GROUP_ID;
        }
        return readGroupIdFromTag(blockEntityData.copyTag());
    }

    /**
     * Calls on the client are ignored, so the index reflects server positions only.
     * pos.immutable() is stored because a mutable position changed after insertion would no longer
     * be found in the hash set.
     */
    public static void register(Level level, BlockPos pos, int groupId) {
        if (level.isClientSide) {
            return;
        }

        int clampedGroupId = clampGroupId(groupId);
        Map<Integer, Set<BlockPos>> membersById = MEMBERS_BY_LEVEL.computeIfAbsent(level, ignored -> new HashMap<>());
        Set<BlockPos> members = membersById.computeIfAbsent(clampedGroupId, ignored -> new HashSet<>());
        members.add(pos.immutable());
    }

    /**
     * The id must match the one given at register, clamped the same way, or the position is looked
     * for in the wrong set and stays listed. Emptied group sets, and then emptied level maps, are
     * removed, so the index keeps no empty entries.
     */
    public static void unregister(Level level, BlockPos pos, int groupId) {
        if (level.isClientSide) {
            return;
        }

        int clampedGroupId = clampGroupId(groupId);
        Map<Integer, Set<BlockPos>> membersById = MEMBERS_BY_LEVEL.get(level);
        if (membersById == null) {
            return;
        }

        Set<BlockPos> members = membersById.get(clampedGroupId);
        if (members == null) {
            return;
        }

        members.remove(pos);
        if (members.isEmpty()) {
            membersById.remove(clampedGroupId);
            if (membersById.isEmpty()) {
                MEMBERS_BY_LEVEL.remove(level);
            }
        }
    }

    /**
     * Returns a fresh ArrayList copy, so callers can modify it or iterate while the index changes,
     * and its order follows the HashSet. An unknown level or group instead gives List.of(), which
     * is immutable.
     */
    public static List<BlockPos> getMembers(Level level, int groupId) {
        Map<Integer, Set<BlockPos>> membersById = MEMBERS_BY_LEVEL.get(level);
        if (membersById == null) {
            return List.of();
        }

        Set<BlockPos> members = membersById.get(clampGroupId(groupId));
        if (members == null || members.isEmpty()) {
            return List.of();
        }

        return new ArrayList<>(members);
    }

    /**
     * For example, " 17 " gives 17 and "DEFAULT" gives 0. "abc" and "99999999999", which overflows
     * int and makes parseInt throw, both give 0, while "-3" parses and is clamped to 0.
     */
    private static int parseLegacyGroupId(String rawGroupId) {
        if (rawGroupId == null || rawGroupId.isBlank()) {
            return DEFAULT_GROUP_ID;
        }

        String trimmed = rawGroupId.trim();
        if ("default".equalsIgnoreCase(trimmed)) {
            return DEFAULT_GROUP_ID;
        }

        try {
            return clampGroupId(Integer.parseInt(trimmed));
        } catch (NumberFormatException ignored) {
            return DEFAULT_GROUP_ID;
        }
    }
}
