package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.TestGame.*;
import static com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces.*;
import static com.dravelix.stoneionetwork.block.StoneNetworkThinConnections.machinePropertyFor;
import static com.dravelix.stoneionetwork.block.StoneNetworkThinConnections.networkPropertyFor;
import static com.dravelix.stoneionetwork.registry.ModBlocks.*;
import static com.dravelix.stoneionetwork.registry.ModItems.*;
import static com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import org.junit.jupiter.api.*;

class ThinBlockTest {
  static final BlockPos C = at(2), E = at(3);

  @BeforeAll static void boot() { load(); }

  static ServerLevel scene() {
    var level = row(STONE_NETWORK_THIN_RELAY, MACHINE, STONE_NETWORK_THIN_TELEPORT_POINT, STONE_NETWORK_POINT);
    tick(level);
    return level;
  }

  /** Arms in direction order, e.g. "WEST_MACHINE EAST". */
  static String arms(ServerLevel level, BlockPos pos) {
    BlockState state = level.getBlockState(pos);
    String arms = "";
    for (Direction d : Direction.values()) {
      arms += (state.getValue(networkPropertyFor(d)) ? d.name() + " " : "") + (state.getValue(machinePropertyFor(d)) ? d.name() + "_MACHINE " : "");
    }
    return arms.trim();
  }

  static int slots(ServerLevel level, BlockPos point) { return level.getCapability(Capabilities.ItemHandler.BLOCK, point, UP).getSlots(); }

  /** Machine arms on point variants only. */
  @Test void armsAndShapesFollowTheNeighbours() {
    var level = scene();
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals("", arms(level, at(0)));
    BlockState state = level.getBlockState(C);
    AABB bounds = new AABB(0, 5 / 16.0, 5 / 16.0, 1, 11 / 16.0, 11 / 16.0);
    assertEquals(bounds, state.getCollisionShape(level, C, CollisionContext.empty()).bounds());
    assertEquals(bounds, state.getShape(level, C, CollisionContext.empty()).bounds());
    level.removeBlock(E, false);
    tick(level);
    assertEquals("WEST_MACHINE", arms(level, C));
  }

  /** Blocking cuts the link and the machine face and reaches the client. */
  @Test void wrenchBlocksArmsRestoresFacesAndPicksUp() {
    var level = scene();
    var player = newPlayer(level);
    player.setItemInHand(MAIN_HAND, new ItemStack(Items.IRON_INGOT));
    assertEquals("Group ID: 1", click(player, C, UP, 8, 11, 8));
    player.setItemInHand(MAIN_HAND, new ItemStack(NETWORK_WRENCH.get()));
    assertEquals(1, slots(level, E));
    assertEquals("Connection blocked", click(player, C, UP, 14, 10, 8));
    tick(level);
    assertEquals("WEST_MACHINE", arms(level, C));
    assertEquals(0, slots(level, E));
    assertEquals(1, slots(level, C));
    assertTrue(isBlocked(Minecraft.getInstance().level, C, EAST));
    assertEquals("Connection blocked", click(player, C, WEST, 0, 8, 8));
    tick(level);
    assertEquals(0, slots(level, C));
    assertEquals(new AABB(0, 4 / 16.0, 4 / 16.0, 1, 12 / 16.0, 12 / 16.0), level.getBlockState(C).getInteractionShape(level, C).bounds());
    assertEquals("Click a connected arm to block it", click(player, C, UP, 8, 11, 8));
    assertEquals("Connection block removed", click(player, E, WEST, 0, 8, 8));
    assertEquals("Connection block removed", click(player, C, WEST, 0, 8, 8));
    tick(level);
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals(1, slots(level, E));

    player.setShiftKeyDown(true);
    click(player, C, UP, 8, 11, 8);
    assertTrue(level.getBlockState(C).isAir());
    ItemStack picked = player.getInventory().getItem(1);
    assertTrue(picked.is(STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get()));
    assertEquals(1, StoneNetworkTeleportGroups.readGroupIdFromItem(picked));
  }

  /** Blocked faces outlive an arm update and a reload; chunks and logins send them. */
  @Test void blockedFacesAreSavedAndGoWithTheBlockOnly() {
    var folder = new HashMap<String, CompoundTag>();
    var level = new ServerLevel(new DimensionDataStorage(folder));
    var player = newPlayer(level);
    BlockPos thin = at(50);
    place(level, thin, STONE_NETWORK_THIN_RELAY.get());
    place(level, thin.relative(UP), STONE_NETWORK_RELAY.get());
    tick(level);
    player.setItemInHand(MAIN_HAND, new ItemStack(NETWORK_WRENCH.get()));
    click(player, thin, UP, 8, 16, 8);
    tick(level);
    assertEquals("", arms(level, thin));
    assertTrue(isBlocked(level, thin, UP));
    applyClientMask(thin, (byte) 0);
    NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Sent(player, new ChunkPos(thin), level));
    assertTrue(isBlocked(Minecraft.getInstance().level, thin, UP));

    level.getDataStorage().save();
    var loaded = new ServerLevel(new DimensionDataStorage(folder));
    applyClientMask(thin, (byte) 0);
    newPlayer(loaded);
    assertTrue(isBlocked(loaded, thin, UP));
    assertTrue(isBlocked(Minecraft.getInstance().level, thin, UP));
    level.removeBlock(thin, false);
    assertFalse(isBlocked(level, thin, UP));
  }

  @Test void otherModsWrenchesCountThroughTagsAndAbilities() {
    String found = "";
    for (Item item : List.of(TAGGED_WRENCH.get(), ROTATE_WRENCH.get(), DISMANTLE_TOOL.get(), Items.IRON_INGOT)) {
      found += isWrench(new ItemStack(item)) + "/" + canDismantleWithWrench(new ItemStack(item)) + " ";
    }
    assertEquals("true/true true/false true/true false/false ", found);
  }
}
