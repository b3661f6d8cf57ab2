package com.dravelix.stoneionetwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dravelix.stoneionetwork.registry.ModBlocks;

import java.util.List;

import mekanism.api.Action;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalBuilder;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import snownee.jade.impl.WailaRegistrationStandIn;

/** Jade (job 10) and Mekanism chemicals (job 11); Flux Networks energy is in PointNetworkTest. */
class CompatTest {
    private final ServerLevel level = TestGame.newLevel();

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    @Test
    void jadeShowsTheGroupOfTeleportRelaysAndPointsOnly() {
        BlockPos relay = new BlockPos(0, 64, 0), point = new BlockPos(5, 64, 0), plain = new BlockPos(10, 64, 0);
        TestGame.place(level, relay, ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get());
        TestGame.place(level, point, ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get());
        TestGame.place(level, plain, ModBlocks.STONE_NETWORK_POINT.get());
        TeleportGroupTest.member(level, relay).setGroupId(7);
        TeleportGroupTest.member(level, point).setGroupId(7);
        for (BlockPos pos : List.of(relay, point, plain)) {
            assertEquals(pos == plain ? List.of() : List.of("Group ID: 7"), WailaRegistrationStandIn
                    .tooltip(level, pos, TestGame.newPlayer(level)).stream().map(Component::getString).toList());
        }
    }

    @Test
    void chemicalEntersAtOnePointAndFillsTheMachineTankAtAnother() {
        BlockPos entry = new BlockPos(0, 64, 0), machine = new BlockPos(2, 64, 0);
        TestGame.place(level, entry, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, entry.relative(Direction.EAST), ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, machine, TestMachineMod.MACHINE.get());
        TestGame.tick(level);
        ChemicalStack hydrogen = new ChemicalStack(new Chemical(ChemicalBuilder.builder()), 1500);
        ChemicalStack left = level.getCapability(TestMachineMod.CHEMICAL, entry, Direction.WEST).insertChemical(hydrogen, Action.EXECUTE);
        assertEquals(500, left.getAmount());
        assertEquals(1000, ((TestMachineBlockEntity) level.getBlockEntity(machine)).chemicals.stored.getAmount());
    }
}
