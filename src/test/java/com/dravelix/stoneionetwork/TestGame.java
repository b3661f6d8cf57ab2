package com.dravelix.stoneionetwork;

import com.dravelix.stoneionetwork.compat.jade.StoneIONetworkJadePlugin;

import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;

/**
 * The one game of the test JVM: the mod, its client class, the Jade plugin and the test machine, loaded by the
 * stand-in host. Mekanism and Flux Networks act as installed unless standin.compatMods is false.
 */
public final class TestGame {
    private TestGame() {
    }

    public static void load() {
        try {
            StandInLauncher.load(!"false".equals(System.getProperty("standin.compatMods")), List.of(StoneIONetwork.class,
                    StoneIONetworkClient.class, StoneIONetworkJadePlugin.class, TestMachineMod.class));
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public static ServerLevel newLevel() {
        return new ServerLevel(new DimensionDataStorage(new HashMap<>()));
    }

    public static ServerPlayer newPlayer(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.addNewPlayer(player);
        return player;
    }

    public static void place(Level level, BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    public static void tick(ServerLevel level) {
        level.tick(() -> true);
    }

    public static InteractionResult click(ServerPlayer player, BlockPos pos, Direction face, Vec3 hit) {
        return player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(hit, face, pos, false));
    }
}
