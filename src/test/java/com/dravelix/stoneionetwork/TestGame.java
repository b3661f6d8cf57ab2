/*
 * Registers a small test mod beside the real mod classes and builds one-row server levels with
 * blocks placed along the x axis. It then drives those levels through block clicks, capabilities,
 * tooltips, saved data and the generated resource files to check the network end to end. The test
 * mod's machine offers one item slot, a 1000 mB tank, 1000 energy, a chemical tank and long Flux
 * energy, and four plain items act as other mods' tools. load() must run before anything touches
 * the registries, and row(), slots() and arms() tick the level before returning or reading.
 */
package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces.*;
import static com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups.*;
import static com.dravelix.stoneionetwork.registry.ModBlocks.*;
import static com.dravelix.stoneionetwork.registry.ModItems.*;
import static com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.resources.ResourceLocation.parse;
import static net.minecraft.world.InteractionHand.*;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.block.*;
import com.dravelix.stoneionetwork.compat.jade.*;
import com.dravelix.stoneionetwork.registry.*;
import com.google.gson.*;
import java.util.*;
import mekanism.api.*;
import mekanism.api.chemical.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.capabilities.Capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.templates.*;
import net.neoforged.neoforge.items.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import snownee.jade.impl.*;
import sonar.fluxnetworks.api.energy.*;

/** Job tests in the stand-in host, Mekanism and Flux installed unless standin.compatMods=false. */
class TestGame {
  static final String ID = "stoneionetwork_test";
  static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
  static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
  static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
  /**
   * createSided returns the one capability registered under a given name and type, so these match
   * any other lookup of the same id.
   */
  static final BlockCapability<IChemicalHandler, Direction> CHEMICAL =
      BlockCapability.createSided(parse("mekanism:chemical_handler"), IChemicalHandler.class);
  static final BlockCapability<IFNEnergyStorage, Direction> FLUX =
      BlockCapability.createSided(parse("fluxnetworks:fn_energy"), IFNEnergyStorage.class);
  static final DeferredBlock<Block> MACHINE = BLOCKS.register("machine", MachineBlock::new);
  static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Machine>> TYPE =
      TYPES.register("machine", () -> BlockEntityType.Builder.of(Machine::new, MACHINE.get()).build(null));
  static { tool("tagged_wrench", ""); tool("rotate_wrench", "wrench_rotate"); tool("dismantle_tool", "wrench_dismantle"); tool("plain_item", ""); }
  /**
   * C and E are the third and fourth cells, where most rows put the block under test and its east
   * neighbour.
   */
  static final BlockPos C = at(2), E = at(3);
  @Mod(ID)
  public static class TestMod {
    public TestMod(IEventBus bus) {
      List.of(BLOCKS, ITEMS, TYPES).forEach(register -> register.register(bus));
      // Every provider ignores the side, so each face of the machine, and a null side, gives the
      // same handler.
      bus.addListener(RegisterCapabilitiesEvent.class, event -> {
        event.registerBlockEntity(ItemHandler.BLOCK, TYPE.get(), (m, s) -> m.items);
        event.registerBlockEntity(FluidHandler.BLOCK, TYPE.get(), (m, s) -> m.tank);
        event.registerBlockEntity(EnergyStorage.BLOCK, TYPE.get(), (m, s) -> m.energy);
        event.registerBlockEntity(CHEMICAL, TYPE.get(), (m, s) -> m);
        event.registerBlockEntity(FLUX, TYPE.get(), (m, s) -> m);
      });
    }
  }
  /**
   * Any value of standin.compatMods other than "false", including no value at all, loads with
   * Mekanism and Flux.
   */
  @BeforeAll static void load() throws Exception {
    StandInLauncher.load(!"false".equals(System.getProperty("standin.compatMods")),
        List.of(StoneIONetwork.class, StoneIONetworkClient.class, StoneIONetworkJadePlugin.class, TestMod.class));
  }
  static BlockPos at(int x) { return new BlockPos(x, 0, 0); }
  static Map<String, CompoundTag> savedData; // of the last row()
  /**
   * A null entry leaves that cell as air. The level ticks once, only after every block is placed.
   */
  static ServerLevel row(DeferredBlock<?>... blocks) {
    var level = new ServerLevel(new DimensionDataStorage(savedData = new HashMap<>()));
    for (int x = 0; x < blocks.length; x++) {
      if (blocks[x] != null) level.setBlock(at(x), blocks[x].get().defaultBlockState(), Block.UPDATE_ALL);
    }
    level.tick(() -> true);
    return level;
  }
  static ServerPlayer newPlayer(ServerLevel level) {
    var player = new ServerPlayer(level);
    level.addNewPlayer(player);
    return player;
  }
  /**
   * Hit coordinates are in sixteenths of a block from pos's lowest corner: (8, 16, 8) on UP is the
   * centre of the top face, and (14, 10, 8) lands 14/16 along x. Returns the first message from
   * this click, or "" if there was none.
   */
  static String click(ServerPlayer player, BlockPos pos, Direction face, double x, double y, double z) {
    player.messages.clear();
    player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), MAIN_HAND,
        new BlockHitResult(new Vec3(pos.getX() + x / 16, pos.getY() + y / 16, pos.getZ() + z / 16), face, pos, false));
    return player.messages.isEmpty() ? "" : player.messages.get(0).getString();
  }
  static ItemStack wrench() { return new ItemStack(NETWORK_WRENCH.get()); }
  static List<String> lines(ItemStack stack) {
    var lines = new ArrayList<Component>();
    stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
    return lines.stream().map(Component::getString).toList();
  }
  @Test void loadRegistersBlocksItemsTypesTabAndCapabilities() {
    // Expects 8 blocks, 9 items and 3 block entity types under the mod's id; the nine items match
    // the nine entries the tab must list below.
    assertEquals(List.of(8L, 9L, 3L), List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE).stream()
        .map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals(StoneIONetwork.MODID)).count()).toList());
    var tab = StoneIONetwork.MAIN_TAB.get();
    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
    assertEquals("network_wrench point thin_point relay thin_relay teleport_relay thin_teleport_relay teleport_point thin_teleport_point",
        String.join(" ", tab.getDisplayItems().stream().map(s -> ITEM.getKey(s.getItem()).getPath().replace("stone_network_", "")).toList()));
    var level = row(STONE_NETWORK_TELEPORT_POINT);
    List.of(ItemHandler.BLOCK, FluidHandler.BLOCK, EnergyStorage.BLOCK, CHEMICAL, FLUX)
        .forEach(cap -> assertNotNull(level.getCapability(cap, at(0), UP)));
  }
  @Test void legacyIdsResolveToTodaysEntries() {
    for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)) {
      for (var path : List.of("stone_network_point", "stone_network_relay")) {
        assertSame(registry.get(parse("stoneionetwork:" + path)), registry.get(parse("cobblestonexxcompressed:" + path)));
      }
    }
  }
  @Test void pointsOfferTheNetworksMachines() {
    var level = row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_POINT);
    level.setBlock(E, MACHINE.get().defaultBlockState(), Block.UPDATE_ALL);
    var items = level.getCapability(ItemHandler.BLOCK, C, EAST);
    items.insertItem(0, new ItemStack(Items.IRON_INGOT), false);
    level.getCapability(EnergyStorage.BLOCK, C, EAST).receiveEnergy(400, false);
    var fluids = level.getCapability(FluidHandler.BLOCK, C, null);
    var a = (Machine) level.getBlockEntity(at(0));
    // Asked through C's east face, the point leaves out E, the machine on that face, so one slot
    // and all 400 energy go to the machine at x=0. With a null side both tanks count: the 1500 mB
    // fill puts 1000 in the first machine and 500 in E, and draining 1200 empties the first and
    // leaves E with 300.
    assertEquals(List.of(1, 1500, 1200, 1, 400, 0, 300), List.of(items.getSlots(), fluids.fill(new FluidStack(Fluids.WATER, 1500), EXECUTE),
        fluids.drain(1200, EXECUTE).getAmount(), a.items.getStackInSlot(0).getCount(), a.energy.getEnergyStored(), a.tank.getFluidAmount(),
        ((Machine) level.getBlockEntity(E)).tank.getFluidAmount()));
  }
  /**
   * The gap at C keeps the points apart until a relay fills it. Then E's point reaches the machine
   * at x=0 (one slot), and removing the relay drops it to none.
   */
  @Test void relayJoinsPointsAndRemovingItSplitsThem() {
    var level = row(MACHINE, STONE_NETWORK_POINT, null, STONE_NETWORK_POINT);
    level.setBlock(C, STONE_NETWORK_RELAY.get().defaultBlockState(), Block.UPDATE_ALL);
    assertEquals(1, slots(level, E));
    level.removeBlock(C, false);
    assertEquals(0, slots(level, E));
  }
  /**
   * The air at x=3 separates the machine, point and teleport relay from the teleport point and the
   * second machine, so only a teleport group can join the two sides.
   */
  static ServerLevel teleportRow() {
    return row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_TELEPORT_RELAY, null, STONE_NETWORK_TELEPORT_POINT, MACHINE);
  }
  @Test void teleportGroups() {
    var level = teleportRow();
    var player = newPlayer(level);
    // With an empty hand, clicking the relay's top reports group 1. After the same click on the
    // teleport point at x=4, the point at x=1 reaches both machines.
    assertEquals("Group ID: 1", click(player, C, UP, 8, 16, 8));
    click(player, at(4), UP, 8, 16, 8);
    assertEquals(2, slots(level, at(1)));
    var state = level.getBlockState(C);
    assertEquals("Group ID: 1", lines(state.getBlock().getCloneItemStack(level, C, state)).get(1));
    // The relay's drop is placed on top of the machine at x=0, and clicking that new block reports
    // group 2. A shift-click on the teleport point then reports group 0 and cuts the point back to
    // one slot.
    player.setItemInHand(MAIN_HAND, Block.getDrops(state, level, C, level.getBlockEntity(C)).get(0));
    click(player, at(0), UP, 8, 16, 8);
    assertEquals("Group ID: 2", click(player, at(0).relative(UP), UP, 8, 16, 8));
    player.setShiftKeyDown(true);
    assertEquals("Group ID: 0", click(player, at(4), UP, 8, 16, 8));
    assertEquals(1, slots(level, at(1)));
  }
  @Test void groupIdsClampAndLegacyTextIdsParse() {
    var tag = new CompoundTag();
    // 1_200_000 clamps to 999999. String tags are trimmed, so " 42 " gives 42, while "-3" and "x"
    // both give 0.
    tag.putInt(GROUP_ID_TAG, 1_200_000);
    var read = "" + readGroupIdFromTag(tag);
    for (var text : List.of(" 42 ", "-3", "x")) {
      tag.putString(GROUP_ID_TAG, text);
      read += " " + readGroupIdFromTag(tag);
    }
    assertEquals("999999 42 0 0", read);
  }
  static ServerLevel thinRow() { return row(STONE_NETWORK_THIN_RELAY, MACHINE, STONE_NETWORK_THIN_TELEPORT_POINT, STONE_NETWORK_POINT); }
  /**
   * Names each network arm by its direction and each machine arm as DIRECTION_MACHINE, in
   * Direction.values() order (DOWN, UP, NORTH, SOUTH, WEST, EAST), so expected strings must follow
   * that order.
   */
  static String arms(ServerLevel level, BlockPos pos) {
    level.tick(() -> true);
    var state = level.getBlockState(pos);
    var arms = "";
    for (var d : Direction.values()) {
      arms += (state.getValue(StoneNetworkThinConnections.networkPropertyFor(d)) ? d + " " : "")
          + (state.getValue(StoneNetworkThinConnections.machinePropertyFor(d)) ? d + "_MACHINE " : "");
    }
    return arms.trim();
  }
  /**
   * Each machine has one slot, so the count equals the number of machines the point's network
   * reaches.
   */
  static int slots(ServerLevel level, BlockPos point) {
    level.tick(() -> true);
    return level.getCapability(ItemHandler.BLOCK, point, UP).getSlots();
  }
  @Test void thinArmsAndShapesFollowTheNeighbours() {
    var level = thinRow();
    // C gets a machine arm to the west and a network arm to the east. The thin relay at x=0 gets
    // no arm, not even toward the machine beside it.
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals("", arms(level, at(0)));
    var state = level.getBlockState(C);
    for (var shape : List.of(state.getCollisionShape(level, C, CollisionContext.empty()), state.getShape(level, C, CollisionContext.empty()))) {
      // Both shapes span the full block on x and 5/16 to 11/16 on y and z: a core plus arms
      // reaching the west and east faces.
      assertEquals(new AABB(0, .3125, .3125, 1, .6875, .6875), shape.bounds());
    }
    level.removeBlock(E, false);
    assertEquals("WEST_MACHINE", arms(level, C));
  }
  @Test void wrenchBlocksArmsRestoresFacesAndPicksUp() {
    var level = thinRow();
    var player = newPlayer(level);
    player.setItemInHand(MAIN_HAND, wrench());
    // (14, 10, 8) on UP hits C's east arm; blocking it removes that arm and cuts E off from the
    // machine.
    assertEquals("Connection blocked", click(player, C, UP, 14, 10, 8));
    assertEquals("WEST_MACHINE", arms(level, C));
    assertEquals(0, slots(level, E));
    // After the block, the interaction box still spans x 0 to 1 at 4/16 to 12/16, but the
    // collision box now stops at 11/16 on the east side.
    assertEquals(new AABB(0, .25, .25, 1, .75, .75), level.getBlockState(C).getInteractionShape(level, C).bounds());
    assertEquals(new AABB(0, .3125, .3125, .6875, .6875, .6875), level.getBlockState(C).getCollisionShape(level, C, CollisionContext.empty()).bounds());
    // A click on the core only gives a hint. E's west face restores the blocked face, and C's west
    // face then blocks and restores the machine side.
    assertEquals("Click a connected arm to block it", click(player, C, UP, 8, 11, 8));
    assertEquals("Connection block removed", click(player, E, WEST, 0, 8, 8));
    assertEquals("Connection blocked", click(player, C, WEST, 0, 8, 8));
    assertEquals(0, slots(level, C));
    assertEquals("Connection block removed", click(player, C, WEST, 0, 8, 8));
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals(1, slots(level, E));
    player.setShiftKeyDown(true);
    click(player, C, UP, 8, 11, 8);
    // Shift-clicking the core removes the block and puts the thin teleport point item in inventory
    // slot 1.
    assertTrue(level.getBlockState(C).isAir() && player.getInventory().getItem(1).is(STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get()));
  }
  @Test void otherModsWrenchesCountThroughTagsAndAbilities() {
    var found = "";
    for (var item : ITEMS.getEntries()) {
      found += isWrench(new ItemStack(item.get())) + "/" + canDismantleWithWrench(new ItemStack(item.get())) + " ";
    }
    // Gives one isWrench/canDismantleWithWrench pair per test item, in register order.
    assertEquals("true/true true/false true/true false/false ", found);
  }
  /**
   * After C's east arm is blocked, the client sees it. Wiping the client mask and then sending the
   * chunk-watch event restores it, as does a player joining a level loaded from the saved data.
   * Removing the block clears the face.
   */
  @Test void blockedFacesAreSavedAndSent() {
    var level = thinRow();
    var player = newPlayer(level);
    var client = Minecraft.getInstance().level;
    player.setItemInHand(MAIN_HAND, wrench());
    click(player, C, UP, 14, 10, 8);
    assertTrue(isBlocked(client, C, EAST));
    applyClientMask(client, C, (byte) 0);
    NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Sent(player, new ChunkPos(C), level));
    assertTrue(isBlocked(client, C, EAST));
    level.getDataStorage().save();
    var loaded = new ServerLevel(new DimensionDataStorage(savedData));
    applyClientMask(client, C, (byte) 0);
    newPlayer(loaded);
    assertTrue(isBlocked(loaded, C, EAST) && isBlocked(client, C, EAST));
    level.removeBlock(C, false);
    assertFalse(isBlocked(level, C, EAST));
  }
  @Test void jadeShowsTheGroupOfTeleportBlocksOnly() {
    var level = teleportRow();
    var player = newPlayer(level);
    click(player, C, UP, 8, 16, 8);
    var shown = "";
    for (int x = 1; x < 5; x++) {
      shown += WailaRegistrationStandIn.tooltip(level, at(x), player).stream().map(Component::getString).toList();
    }
    // x runs from 1 to 4: the plain point and the air at x=3 show nothing, the clicked relay shows
    // group 1, and the teleport point, never clicked, shows 0.
    assertEquals("[][Group ID: 1][][Group ID: 0]", shown);
  }
  @Test void tooltipsDescribeTheItems() {
    assertEquals(List.of("A thin version of the Stone Network Relay with the same behavior."),
        lines(new ItemStack(STONE_NETWORK_THIN_RELAY_ITEM.get())));
    assertEquals(List.of("Click a thin block arm to block it, click a blocked face from either side to restore it, or shift-click to pick it up."),
        lines(wrench()));
  }
  @Test void chemicalEnteringAtOnePointFillsTheMachineAtAnother() {
    var level = row(STONE_NETWORK_POINT, STONE_NETWORK_POINT, MACHINE);
    var chemical = new ChemicalStack(new Chemical(ChemicalBuilder.builder()), 1500);
    // Chemical entering the point at x=0 from the west passes the point at x=1 to the machine at
    // C. An empty remainder means all 1500 were taken.
    assertTrue(level.getCapability(CHEMICAL, at(0), WEST).insertChemical(chemical, Action.EXECUTE).isEmpty());
    assertEquals(1500, ((Machine) level.getBlockEntity(C)).chemical.getAmount());
  }
  @Test void fluxEnergyPassesAsLongs() {
    var level = row(STONE_NETWORK_POINT, MACHINE);
    // 6,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so the amount arrives intact only
    // if it travels as a long.
    assertEquals(6_000_000_000L, level.getCapability(FLUX, at(0), WEST).receiveEnergyL(6_000_000_000L, false));
    assertEquals(6_000_000_000L, ((Machine) level.getBlockEntity(at(1))).flux);
  }
  @Test void dataGenerationWroteItsFiles() throws Exception {
    var en = json("assets/stoneionetwork/lang/en_us");
    // The English file has 24 keys, and the Japanese file must have exactly the same key set.
    assertEquals(24, en.size());
    assertEquals(en.keySet(), json("assets/stoneionetwork/lang/ja_jp").keySet());
    assertTrue(text("data/stoneionetwork/recipe/stone_network_point_from_thin")
        .endsWith("'count':1,'id':'stoneionetwork:stone_network_point'},'ingredients':[{'item':'stoneionetwork:stone_network_thin_point'}]}"));
    var pickaxe = new JsonArray();
    for (var block : ModBlocks.BLOCKS.getEntries()) {
      String path = block.getId().getPath(), model = "'stoneionetwork:block/" + path + "'";
      pickaxe.add(block.getId().toString());
      // An empty row() provides a level for the drop check. Each block must drop exactly one of
      // its own item when no block entity is passed.
      var drops = Block.getDrops(block.get().defaultBlockState(), row(), BlockPos.ZERO, null);
      assertTrue(drops.size() == 1 && drops.get(0).is(block.get().asItem()));
      if (!path.contains("thin")) {
        assertEquals("{'variants':{'':{'model':" + model + "}}}{'parent':" + model + "}",
            text("assets/stoneionetwork/blockstates/" + path) + text("assets/stoneionetwork/models/item/" + path));
      }
    }
    // The tag's values must list the block ids in register order, as collected in the loop.
    assertEquals(pickaxe, json("data/minecraft/tags/block/mineable/pickaxe").get("values"));
    assertTrue(wrench().is(ModTags.Items.WRENCHES) && wrench().is(Tags.Items.TOOLS_WRENCH));
  }
  static JsonObject json(String path) throws Exception {
    return JsonParser.parseString(new String(ClassLoader.getSystemResourceAsStream(path + ".json").readAllBytes())).getAsJsonObject();
  }
  static String text(String path) throws Exception { return json(path).toString().replace('"', '\''); }
  static void tool(String name, String ability) {
    ITEMS.register(name, () -> new Item(new Item.Properties()) {
      public boolean canPerformAction(ItemStack stack, ItemAbility action) { return action.name().equals(ability); }
    });
  }
  static class MachineBlock extends Block implements EntityBlock {
    MachineBlock() { super(Properties.of()); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new Machine(pos, state); }
  }
  /**
   * Acts as its own chemical and Flux handler. On EXECUTE, insertChemical replaces the held stack
   * and reports nothing left over, whatever the 1000 capacity, and receiveEnergyL stores the
   * amount instead of adding it. The tests therefore read back exactly the last amount sent.
   */
  static class Machine extends BlockEntity implements IChemicalHandler, IFNEnergyStorage {
    final ItemStackHandler items = new ItemStackHandler(1);
    final FluidTank tank = new FluidTank(1000);
    final net.neoforged.neoforge.energy.EnergyStorage energy = new net.neoforged.neoforge.energy.EnergyStorage(1000);
    ChemicalStack chemical = ChemicalStack.EMPTY;
    long flux;
    Machine(BlockPos pos, BlockState state) { super(TYPE.get(), pos, state); }
    public int getChemicalTanks() { return 1; }
    public ChemicalStack getChemicalInTank(int t) { return chemical; }
    public void setChemicalInTank(int t, ChemicalStack s) { chemical = s; }
    public long getChemicalTankCapacity(int t) { return 1000; }
    public boolean isValid(int t, ChemicalStack s) { return true; }
    public ChemicalStack extractChemical(int t, long n, Action a) { return ChemicalStack.EMPTY; }
    public ChemicalStack insertChemical(int t, ChemicalStack s, Action a) { if (a.execute()) chemical = s; return ChemicalStack.EMPTY; }
    public long receiveEnergyL(long n, boolean simulate) { return simulate ? n : (flux = n); }
    public long extractEnergyL(long n, boolean simulate) { return 0; }
    public long getEnergyStoredL() { return flux; }
    public long getMaxEnergyStoredL() { return flux; }
    public boolean canExtract() { return false; }
    public boolean canReceive() { return true; }
  }
}
