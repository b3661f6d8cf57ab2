package com.dravelix.stoneionetwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportGroupMember;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Teleport groups (job 5) and item tooltips (job 9). */
class TeleportGroupTest {
    private final ServerLevel level = TestGame.newLevel();
    private final ServerPlayer player = TestGame.newPlayer(level);

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    static StoneNetworkTeleportGroupMember member(Level level, BlockPos pos) {
        return (StoneNetworkTeleportGroupMember) level.getBlockEntity(pos);
    }

    private static List<String> lines(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    private String click(BlockPos pos) {
        TestGame.click(player, pos, Direction.UP, Vec3.atCenterOf(pos));
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void clickStepsTheGroupUpAndSneakClickDownToZero() {
        BlockPos pos = new BlockPos(0, 64, 0);
        TestGame.place(level, pos, ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get());
        assertEquals("Group ID: 1", click(pos));
        player.setShiftKeyDown(true);
        assertEquals("Group ID: 0", click(pos));
        assertEquals("Group ID: 0", click(pos));
    }

    @Test
    void sameGroupJoinsFarNetworksUntilOneMovesAway() {
        BlockPos point = new BlockPos(1, 64, 0), relay = new BlockPos(2, 64, 0), far = new BlockPos(5000, 64, 0);
        TestGame.place(level, new BlockPos(0, 64, 0), TestMachineMod.MACHINE.get());
        TestGame.place(level, point, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, relay, ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get());
        TestGame.place(level, far, ModBlocks.STONE_NETWORK_TELEPORT_POINT.get());
        TestGame.place(level, far.relative(Direction.EAST), TestMachineMod.MACHINE.get());
        member(level, relay).setGroupId(3);
        member(level, far).setGroupId(3);
        TestGame.tick(level);
        // What the machine west of the point sees of the network.
        IItemHandler network = level.getCapability(Capabilities.ItemHandler.BLOCK, point, Direction.WEST);
        assertTrue(network.insertItem(0, new ItemStack(Items.REDSTONE), false).isEmpty());
        ItemStack arrived = ((TestMachineBlockEntity) level.getBlockEntity(far.relative(Direction.EAST))).items.getStackInSlot(0);
        assertTrue(arrived.is(Items.REDSTONE));

        member(level, far).setGroupId(4);
        TestGame.tick(level);
        assertEquals(1, network.insertItem(0, new ItemStack(Items.REDSTONE), false).getCount());
        assertEquals(1, arrived.getCount());
    }

    @Test
    void dropsAndPickBlockCarryTheGroupToThePlacedBlockAndTooltip() {
        BlockPos relay = new BlockPos(0, 64, 0), ground = new BlockPos(0, 64, 5);
        TestGame.place(level, relay, ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get());
        TestGame.place(level, ground, Blocks.STONE);
        member(level, relay).setGroupId(9);
        BlockState state = level.getBlockState(relay);
        ItemStack picked = state.getBlock().getCloneItemStack(level, relay, state);
        assertTrue(lines(picked).contains("Group ID: 9"));

        List<ItemStack> drops = Block.getDrops(state, level, relay, level.getBlockEntity(relay));
        player.setItemInHand(InteractionHand.MAIN_HAND, drops.get(0));
        TestGame.click(player, ground, Direction.UP, Vec3.atCenterOf(ground));
        assertEquals(9, member(level, ground.relative(Direction.UP)).getGroupId());
    }

    @Test
    void itemsShowTheirDescriptionAndTeleportItemsTheirGroup() {
        assertEquals(List.of("A conductor that links network points. It does not expose machine transfer faces."),
                lines(new ItemStack(ModItems.STONE_NETWORK_RELAY_ITEM.get())));
        assertEquals(List.of("A thin version of the Stone Network Teleport Point with the same behavior.", "Group ID: 0"),
                lines(new ItemStack(ModItems.STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get())));
        assertEquals(List.of("Click a thin block arm to block it, click a blocked face from either side to restore it, "
                + "or shift-click to pick it up."), lines(new ItemStack(ModItems.NETWORK_WRENCH.get())));
    }
}
