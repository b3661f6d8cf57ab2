package com.dravelix.stoneionetwork.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravelix.stoneionetwork.TestGame;
import com.dravelix.stoneionetwork.TestMachineMod;
import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ThinBlockTest {
    private static final BlockPos CENTER = new BlockPos(0, 0, 0);
    private static final BlockPos EAST = new BlockPos(1, 0, 0);
    private static final BlockPos NORTH = new BlockPos(0, 0, -1);

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    private static Set<String> arms(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        Set<String> arms = new HashSet<>();
        for (Direction direction : Direction.values()) {
            if (state.getValue(StoneNetworkThinConnections.networkPropertyFor(direction))) {
                arms.add(direction.name());
            }
            if (state.getValue(StoneNetworkThinConnections.machinePropertyFor(direction))) {
                arms.add(direction.name() + "_MACHINE");
            }
        }
        return arms;
    }

    private static ServerPlayer holding(ServerLevel level, Item item) {
        ServerPlayer player = TestGame.newPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    // The hit point is given in pixels; returns the last message.
    private static String click(ServerPlayer player, BlockPos pos, Direction face, double x, double y, double z) {
        TestGame.click(player, pos, face, new Vec3(pos.getX() + x / 16, pos.getY() + y / 16, pos.getZ() + z / 16));
        return player.messages.isEmpty() ? "" : player.messages.get(player.messages.size() - 1).getString();
    }

    private static int slots(Level level, BlockPos point) {
        return level.getCapability(Capabilities.ItemHandler.BLOCK, point, Direction.UP).getSlots();
    }

    @Test
    void armsAndShapesFollowTheNeighbours() {
        ServerLevel level = TestGame.newLevel();
        TestGame.place(level, CENTER, ModBlocks.STONE_NETWORK_THIN_POINT.get());
        TestGame.place(level, EAST, ModBlocks.STONE_NETWORK_RELAY.get());
        TestGame.place(level, NORTH, TestMachineMod.MACHINE.get());
        TestGame.place(level, new BlockPos(0, 0, -2), ModBlocks.STONE_NETWORK_THIN_RELAY.get());
        TestGame.tick(level);
        assertEquals(Set.of("EAST", "NORTH_MACHINE"), arms(level, CENTER));
        assertEquals(Set.of(), arms(level, new BlockPos(0, 0, -2)));
        BlockState state = level.getBlockState(CENTER);
        AABB bounds = new AABB(5 / 16.0, 5 / 16.0, 0, 1, 11 / 16.0, 11 / 16.0);
        assertEquals(bounds, state.getCollisionShape(level, CENTER, CollisionContext.empty()).bounds());
        assertEquals(bounds, state.getShape(level, CENTER, CollisionContext.empty()).bounds());

        level.removeBlock(EAST, false);
        TestGame.tick(level);
        assertEquals(Set.of("NORTH_MACHINE"), arms(level, CENTER));
    }

    @Test
    void wrenchBlocksArmsAndTheOtherSideRestoresThem() {
        ServerLevel level = TestGame.newLevel();
        ServerPlayer player = holding(level, ModItems.NETWORK_WRENCH.get());
        TestGame.place(level, CENTER, ModBlocks.STONE_NETWORK_THIN_POINT.get());
        TestGame.place(level, EAST, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, NORTH, TestMachineMod.MACHINE.get());
        TestGame.tick(level);
        assertEquals(1, slots(level, EAST));

        assertEquals("Connection blocked", click(player, CENTER, Direction.UP, 14, 10, 8));
        TestGame.tick(level);
        assertEquals(Set.of("NORTH_MACHINE"), arms(level, CENTER));
        assertEquals(0, slots(level, EAST), "network link cut");
        assertEquals(1, slots(level, CENTER));
        assertTrue(StoneNetworkThinBlockedFaces.isBlocked(Minecraft.getInstance().level, CENTER, Direction.EAST));

        assertEquals("Connection blocked", click(player, CENTER, Direction.NORTH, 8, 8, 0));
        TestGame.tick(level);
        assertEquals(0, slots(level, CENTER), "machine face cut");
        // No arm left: the core and the two plates of the blocked faces.
        assertEquals(new AABB(4 / 16.0, 4 / 16.0, 0, 1, 12 / 16.0, 12 / 16.0),
                level.getBlockState(CENTER).getInteractionShape(level, CENTER).bounds());
        assertEquals("Click a connected arm to block it", click(player, CENTER, Direction.UP, 8, 11, 8));

        assertEquals("Connection block removed", click(player, EAST, Direction.WEST, 0, 8, 8));
        assertEquals("Connection block removed", click(player, CENTER, Direction.NORTH, 8, 8, 0));
        TestGame.tick(level);
        assertEquals(Set.of("EAST", "NORTH_MACHINE"), arms(level, CENTER));
        assertEquals(1, slots(level, EAST));
        assertFalse(StoneNetworkThinBlockedFaces.isBlocked(Minecraft.getInstance().level, CENTER, Direction.EAST));
    }

    @Test
    void sneakingWithTheWrenchPicksTheBlockUpWithItsGroup() {
        ServerLevel level = TestGame.newLevel();
        ServerPlayer player = holding(level, Items.IRON_INGOT);
        TestGame.place(level, CENTER, ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get());
        assertEquals("Group ID: 1", click(player, CENTER, Direction.UP, 8, 11, 8), "other items reach the group");

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NETWORK_WRENCH.get()));
        player.setShiftKeyDown(true);
        click(player, CENTER, Direction.UP, 8, 11, 8);
        assertTrue(level.getBlockState(CENTER).isAir());
        ItemStack picked = player.getInventory().getItem(1);
        assertSame(ModItems.STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get(), picked.getItem());
        assertEquals(1, StoneNetworkTeleportGroups.readGroupIdFromItem(picked));
    }

    @Test
    void blockedFacesAreSavedAndGoWithTheBlockOnly() {
        Map<String, CompoundTag> dataFolder = new HashMap<>();
        ServerLevel level = new ServerLevel(new DimensionDataStorage(dataFolder));
        BlockPos thin = new BlockPos(50, 0, 0);
        TestGame.place(level, thin, ModBlocks.STONE_NETWORK_THIN_RELAY.get());
        TestGame.place(level, thin.relative(Direction.UP), ModBlocks.STONE_NETWORK_RELAY.get());
        TestGame.tick(level);
        click(holding(level, ModItems.NETWORK_WRENCH.get()), thin, Direction.UP, 8, 16, 8);
        TestGame.tick(level);
        assertEquals(Set.of(), arms(level, thin));
        assertTrue(StoneNetworkThinBlockedFaces.isBlocked(level, thin, Direction.UP), "kept by an arm update");

        level.getDataStorage().save();
        ServerLevel loaded = new ServerLevel(new DimensionDataStorage(dataFolder));
        StoneNetworkThinBlockedFaces.applyClientMask(thin, (byte) 0);
        TestGame.newPlayer(loaded);
        assertTrue(StoneNetworkThinBlockedFaces.isBlocked(loaded, thin, Direction.UP));
        assertTrue(StoneNetworkThinBlockedFaces.isBlocked(Minecraft.getInstance().level, thin, Direction.UP), "sent at login");

        level.removeBlock(thin, false);
        assertFalse(StoneNetworkThinBlockedFaces.isBlocked(level, thin, Direction.UP));
    }

    @Test
    void otherModsWrenchesCountThroughTagsAndAbilities() {
        // item, is a wrench, can dismantle
        Object[][] cases = {{ModItems.NETWORK_WRENCH.get(), true, true}, {TestMachineMod.TAGGED_WRENCH.get(), true, true},
                {TestMachineMod.DISMANTLE_TOOL.get(), true, true}, {TestMachineMod.ROTATE_WRENCH.get(), true, false},
                {Items.IRON_INGOT, false, false}};
        for (Object[] c : cases) {
            ItemStack stack = new ItemStack((Item) c[0]);
            assertEquals(List.of(c[1], c[2]), List.of(StoneNetworkWrenchItems.isWrench(stack),
                    StoneNetworkWrenchItems.canDismantleWithWrench(stack)), stack.toString());
        }
    }
}
