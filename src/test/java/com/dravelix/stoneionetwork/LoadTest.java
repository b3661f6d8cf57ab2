package com.dravelix.stoneionetwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dravelix.stoneionetwork.registry.ModBlockEntities;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() {
        TestGame.load();
    }

    private static long countOwn(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(StoneIONetwork.MODID)).count();
    }

    @Test
    void hostRegistersBlocksItemsTabAndCapabilities() {
        assertEquals(8, countOwn(BuiltInRegistries.BLOCK));
        assertEquals(9, countOwn(BuiltInRegistries.ITEM));
        assertEquals(3, countOwn(BuiltInRegistries.BLOCK_ENTITY_TYPE));

        CreativeModeTab tab = StoneIONetwork.MAIN_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(List.of(ModItems.NETWORK_WRENCH.get(), ModItems.STONE_NETWORK_POINT_ITEM.get(),
                ModItems.STONE_NETWORK_THIN_POINT_ITEM.get(), ModItems.STONE_NETWORK_RELAY_ITEM.get(),
                ModItems.STONE_NETWORK_THIN_RELAY_ITEM.get(), ModItems.STONE_NETWORK_TELEPORT_RELAY_ITEM.get(),
                ModItems.STONE_NETWORK_THIN_TELEPORT_RELAY_ITEM.get(), ModItems.STONE_NETWORK_TELEPORT_POINT_ITEM.get(),
                ModItems.STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());

        ServerLevel level = TestGame.newLevel();
        BlockPos point = new BlockPos(0, 0, 0);
        BlockPos teleportPoint = new BlockPos(10, 0, 0);
        TestGame.place(level, point, ModBlocks.STONE_NETWORK_POINT.get());
        TestGame.place(level, teleportPoint, ModBlocks.STONE_NETWORK_TELEPORT_POINT.get());
        for (BlockPos pos : List.of(point, teleportPoint)) {
            assertNotNull(level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP));
            assertNotNull(level.getCapability(Capabilities.FluidHandler.BLOCK, pos, Direction.UP));
            assertNotNull(level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.UP));
        }
    }

    @Test
    void legacyIdsResolveToTodaysEntries() {
        ResourceLocation oldPoint = ResourceLocation.fromNamespaceAndPath("cobblestonexxcompressed", "stone_network_point");
        ResourceLocation oldRelay = ResourceLocation.fromNamespaceAndPath("cobblestonexxcompressed", "stone_network_relay");
        assertSame(ModBlocks.STONE_NETWORK_POINT.get(), BuiltInRegistries.BLOCK.get(oldPoint));
        assertSame(ModItems.STONE_NETWORK_POINT_ITEM.get(), BuiltInRegistries.ITEM.get(oldPoint));
        assertSame(ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(oldPoint));
        assertSame(ModBlocks.STONE_NETWORK_RELAY.get(), BuiltInRegistries.BLOCK.get(oldRelay));
        assertSame(ModItems.STONE_NETWORK_RELAY_ITEM.get(), BuiltInRegistries.ITEM.get(oldRelay));
    }
}
