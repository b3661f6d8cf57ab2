package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.TestGame.*;
import static com.dravelix.stoneionetwork.registry.ModBlocks.*;
import static com.dravelix.stoneionetwork.registry.ModItems.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.registry.ModBlockEntities;
import java.util.List;
import java.util.stream.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.*;
import org.junit.jupiter.api.*;

class LoadTest {
  @BeforeAll static void boot() { load(); }

  @Test void hostRegistersBlocksItemsTypesTabAndCapabilities() {
    assertEquals(List.of(8L, 9L, 3L), Stream.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)
        .map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals(StoneIONetwork.MODID)).count()).toList());
    var tab = StoneIONetwork.MAIN_TAB.get();
    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
    assertEquals("network_wrench point thin_point relay thin_relay teleport_relay thin_teleport_relay teleport_point thin_teleport_point",
        tab.getDisplayItems().stream().map(s -> ITEM.getKey(s.getItem()).getPath().replace("stone_network_", "")).collect(Collectors.joining(" ")));
    var level = newLevel();
    for (var block : List.of(STONE_NETWORK_POINT, STONE_NETWORK_TELEPORT_POINT)) {
      place(level, at(0), block.get());
      for (BlockCapability<?, Direction> cap : List.of(Capabilities.ItemHandler.BLOCK, Capabilities.FluidHandler.BLOCK,
          Capabilities.EnergyStorage.BLOCK, CHEMICAL, FLUX)) {
        assertNotNull(level.getCapability(cap, at(0), Direction.UP));
      }
    }
  }

  @Test void legacyIdsResolveToTodaysEntries() {
    ResourceLocation point = ResourceLocation.parse("cobblestonexxcompressed:stone_network_point");
    ResourceLocation relay = ResourceLocation.parse("cobblestonexxcompressed:stone_network_relay");
    assertSame(STONE_NETWORK_POINT.get(), BLOCK.get(point));
    assertSame(STONE_NETWORK_POINT_ITEM.get(), ITEM.get(point));
    assertSame(ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(), BLOCK_ENTITY_TYPE.get(point));
    assertSame(STONE_NETWORK_RELAY.get(), BLOCK.get(relay));
    assertSame(STONE_NETWORK_RELAY_ITEM.get(), ITEM.get(relay));
  }

  @Test void tooltipsDescribeTheItems() {
    assertEquals(List.of("A conductor that links network points. It does not expose machine transfer faces."),
        lines(new ItemStack(STONE_NETWORK_RELAY_ITEM.get())));
    assertEquals(List.of("A thin version of the Stone Network Teleport Point with the same behavior.", "Group ID: 0"),
        lines(new ItemStack(STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get())));
    assertEquals(List.of("Click a thin block arm to block it, click a blocked face from either side to restore it, "
        + "or shift-click to pick it up."), lines(new ItemStack(NETWORK_WRENCH.get())));
  }
}
