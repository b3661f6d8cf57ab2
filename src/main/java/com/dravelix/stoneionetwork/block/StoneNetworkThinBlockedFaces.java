/*
 * Records which of the six faces of a block position are blocked, as a byte with one bit per
 * direction. The server keeps the masks in per-dimension saved data and sends each change through
 * StoneNetworkPackets. Clients hold a mirror in CLIENT_MASKS that applyClientMask fills from those
 * packets, and isBlocked reads whichever copy matches the side it runs on. Only the server changes
 * stored state: toggle and clear write the saved data and then broadcast the resulting mask. The
 * two sync methods replay stored masks to a single player.
 */
package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.network.StoneNetworkPackets;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public final class StoneNetworkThinBlockedFaces {
  private static final String DATA_NAME = "stoneionetwork_thin_blocked_faces";
  // Client-side copy of the blocked-face masks per client level, filled from server packets, so a
  // new dimension or world starts with none.
  private static final Map<Level, Map<BlockPos, Byte>> CLIENT_MASKS = Collections.synchronizedMap(new WeakHashMap<>());

  private StoneNetworkThinBlockedFaces() {
  }

  public static boolean isBlocked(Level level, BlockPos pos, Direction direction) {
    byte mask = getMask(level, pos);
    return (mask & faceBit(direction)) != 0;
  }

  /**
   * Returns whether the face is blocked after the flip; on a client nothing changes and false is
   * returned. The mask sent is read back after toggling, so clearing the last blocked face sends
   * 0.
   */
  public static boolean toggle(Level level, BlockPos pos, Direction direction) {
    if (level instanceof ServerLevel serverLevel) {
      BlockedFaceData data = getData(serverLevel);
      boolean nowBlocked = data.toggle(pos, direction);
      syncMask(serverLevel, pos, data.getMask(pos));
      return nowBlocked;
    }

    return false;
  }

  public static void clear(Level level, BlockPos pos) {
    // On a client, clearing only drops the local mirror entry. The server path removes the stored
    // mask and sends 0 so clients drop theirs too.
    if (level.isClientSide()) {
      applyClientMask(level, pos, (byte) 0);
      return;
    }

    if (level instanceof ServerLevel serverLevel) {
      BlockedFaceData data = getData(serverLevel);
      data.clear(pos);
      syncMask(serverLevel, pos, (byte) 0);
    }
  }

  public static void applyClientMask(Level level, BlockPos pos, byte mask) {
    // The key is copied as immutable because a mutable position used as a key could change after
    // insertion and become unreachable.
    BlockPos immutablePos = pos.immutable();
    Map<BlockPos, Byte> masks = CLIENT_MASKS.computeIfAbsent(level, key -> new ConcurrentHashMap<>());
    // A zero mask means no blocked faces, so the entry is removed instead of stored. Both the
    // client and server maps hold only non-zero masks.
    if (mask == 0) {
      masks.remove(immutablePos);
      return;
    }

    masks.put(immutablePos, mask);
  }

  public static void syncChunkToPlayer(ServerLevel level, ChunkPos chunkPos, ServerPlayer player) {
    BlockedFaceData data = getData(level);
    data.syncChunkToPlayer(level, chunkPos, player);
  }

  public static void syncAllToPlayer(ServerLevel level, ServerPlayer player) {
    BlockedFaceData data = getData(level);
    data.syncAllToPlayer(level, player);
  }

  private static byte getMask(Level level, BlockPos pos) {
    if (level.isClientSide()) {
      // A level that has received no masks reads as the empty map, so every face reports
      // unblocked.
      return CLIENT_MASKS.getOrDefault(level, Map.of()).getOrDefault(pos, (byte) 0);
    }

    if (level instanceof ServerLevel serverLevel) {
      return getData(serverLevel).getMask(pos);
    }

    // Neither a client nor a server level, so no face is reported blocked.
    return 0;
  }

  private static void syncMask(ServerLevel level, BlockPos pos, byte mask) {
    StoneNetworkPackets.sendBlockedFace(level, pos, mask);
  }

  private static BlockedFaceData getData(ServerLevel level) {
    DimensionDataStorage storage = level.getDataStorage();
    // Creates empty data on first use in a dimension, or loads it from the saved "faces" list.
    return storage.computeIfAbsent(
        new SavedData.Factory<>(BlockedFaceData::new, BlockedFaceData::load),
        DATA_NAME
    );
  }

  private static final class BlockedFaceData extends SavedData {
    private final Map<BlockPos, Byte> masks = new HashMap<>();

    private static BlockedFaceData load(CompoundTag tag, HolderLookup.Provider provider) {
      BlockedFaceData data = new BlockedFaceData();
      data.read(tag);
      return data;
    }

    private void read(CompoundTag tag) {
      this.masks.clear();
      // Each entry is a compound with x, y, z and mask. The list is fetched with the compound
      // type, so the cast below holds.
      ListTag list = tag.getList("faces", Tag.TAG_COMPOUND);
      for (Tag entryTag : list) {
        CompoundTag entry = (CompoundTag) entryTag;
        BlockPos pos = new BlockPos(entry.getInt("x"), entry.getInt("y"), entry.getInt("z"));
        this.masks.put(pos.immutable(), entry.getByte("mask"));
      }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
      ListTag list = new ListTag();
      for (Map.Entry<BlockPos, Byte> entry : this.masks.entrySet()) {
        CompoundTag posTag = new CompoundTag();
        BlockPos pos = entry.getKey();
        posTag.putInt("x", pos.getX());
        posTag.putInt("y", pos.getY());
        posTag.putInt("z", pos.getZ());
        posTag.putByte("mask", entry.getValue());
        list.add(posTag);
      }
      tag.put("faces", list);
      return tag;
    }

    private byte getMask(BlockPos pos) {
      return this.masks.getOrDefault(pos, (byte) 0);
    }

    private boolean isBlocked(BlockPos pos, Direction direction) {
      return (this.getMask(pos) & faceBit(direction)) != 0;
    }

    private boolean toggle(BlockPos pos, Direction direction) {
      int bit = faceBit(direction);
      byte current = this.masks.getOrDefault(pos, (byte) 0);
      // XOR flips only this face's bit. Example: NORTH has data value 2, so bit 4. A mask of 0
      // becomes 4 and true is returned; toggling again gives 0, which removes the entry and
      // returns false.
      byte next = (byte) (current ^ bit);
      if (next == 0) {
        this.masks.remove(pos);
      } else {
        this.masks.put(pos.immutable(), next);
      }
      // Marked dirty on every toggle so the change is written at the next save.
      this.setDirty();
      return (next & bit) != 0;
    }

    private void clear(BlockPos pos) {
      // Marks dirty only when a mask was actually removed, so clearing a position with no record
      // causes no save.
      if (this.masks.remove(pos) != null) {
        this.setDirty();
      }
    }

    private void syncChunkToPlayer(ServerLevel level, ChunkPos chunkPos, ServerPlayer player) {
      for (Map.Entry<BlockPos, Byte> entry : this.masks.entrySet()) {
        // Scans every stored mask and keeps those whose position lies in the given chunk, so the
        // cost grows with the dimension's total masks.
        if (!chunkPos.equals(new ChunkPos(entry.getKey()))) {
          continue;
        }

        StoneNetworkPackets.sendBlockedFace(player, entry.getKey(), entry.getValue());
      }
    }

    private void syncAllToPlayer(ServerLevel level, ServerPlayer player) {
      for (Map.Entry<BlockPos, Byte> entry : this.masks.entrySet()) {
        StoneNetworkPackets.sendBlockedFace(player, entry.getKey(), entry.getValue());
      }
    }

    private static int faceBit(Direction direction) {
      return 1 << direction.get3DDataValue();
    }
  }

  // One bit per direction, indexed by its 3D data value.
  private static int faceBit(Direction direction) {
    // Data values run 0 to 5, so the bits fit in the low six bits of a byte: DOWN (0) gives 1 and
    // EAST (5) gives 32.
    return 1 << direction.get3DDataValue();
  }
}
