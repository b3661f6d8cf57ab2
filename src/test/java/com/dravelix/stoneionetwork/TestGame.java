package com.dravelix.stoneionetwork;

import static com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces.*;
import static com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups.*;
import static com.dravelix.stoneionetwork.registry.ModBlocks.*;
import static com.dravelix.stoneionetwork.registry.ModItems.*;
import static com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.block.*;
import com.dravelix.stoneionetwork.compat.jade.StoneIONetworkJadePlugin;
import com.dravelix.stoneionetwork.registry.*;
import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import mekanism.api.Action;
import mekanism.api.chemical.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.capabilities.Capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import snownee.jade.impl.WailaRegistrationStandIn;
import sonar.fluxnetworks.api.energy.IFNEnergyStorage;

/** The tests of the jobs in the stand-in host, with a test mod's machine; Mekanism and Flux count as installed unless standin.compatMods=false. */
public class TestGame {
  static final String ID = "stoneionetwork_test";
  static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
  static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
  static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
  static final BlockCapability<IChemicalHandler, Direction> CHEMICAL =
      BlockCapability.createSided(ResourceLocation.parse("mekanism:chemical_handler"), IChemicalHandler.class);
  static final BlockCapability<IFNEnergyStorage, Direction> FLUX =
      BlockCapability.createSided(ResourceLocation.parse("fluxnetworks:fn_energy"), IFNEnergyStorage.class);
  static final DeferredBlock<Block> MACHINE = BLOCKS.register("machine", MachineBlock::new);
  static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Machine>> TYPE =
      TYPES.register("machine", () -> BlockEntityType.Builder.of(Machine::new, MACHINE.get()).build(null));
  static final DeferredItem<Item> TAGGED_WRENCH = tool("tagged_wrench", ""), ROTATE_WRENCH = tool("rotate_wrench", "wrench_rotate"),
      DISMANTLE_TOOL = tool("dismantle_tool", "wrench_dismantle");
  static final BlockPos C = at(2), E = at(3);
  @Mod(ID)
  public static class TestMod {
    public TestMod(IEventBus bus) {
      BLOCKS.register(bus);
      ITEMS.register(bus);
      TYPES.register(bus);
      bus.addListener(RegisterCapabilitiesEvent.class, event -> {
        event.registerBlockEntity(ItemHandler.BLOCK, TYPE.get(), (m, s) -> m.items);
        event.registerBlockEntity(FluidHandler.BLOCK, TYPE.get(), (m, s) -> m.tank);
        event.registerBlockEntity(EnergyStorage.BLOCK, TYPE.get(), (m, s) -> m.energy);
        event.registerBlockEntity(CHEMICAL, TYPE.get(), (m, s) -> m);
        event.registerBlockEntity(FLUX, TYPE.get(), (m, s) -> m);
      });
    }
  }
  @BeforeAll static void load() throws Exception {
    StandInLauncher.load(!"false".equals(System.getProperty("standin.compatMods")),
        List.of(StoneIONetwork.class, StoneIONetworkClient.class, StoneIONetworkJadePlugin.class, TestMod.class));
  }
  static BlockPos at(int x) { return new BlockPos(x, 0, 0); }
  static void place(ServerLevel level, BlockPos pos, Block block) { level.setBlock(pos, block.defaultBlockState(), 3); }
  static void tick(ServerLevel level) { level.tick(() -> true); }
  static ServerLevel row(DeferredBlock<?>... blocks) {
    var level = new ServerLevel(new DimensionDataStorage(new HashMap<>()));
    for (int x = 0; x < blocks.length; x++) {
      if (blocks[x] != null) place(level, at(x), blocks[x].get());
    }
    tick(level);
    return level;
  }
  static ServerPlayer newPlayer(ServerLevel level) {
    var player = new ServerPlayer(level);
    level.addNewPlayer(player);
    return player;
  }
  static Machine machine(ServerLevel level, BlockPos pos) { return (Machine) level.getBlockEntity(pos); }
  static String click(ServerPlayer player, BlockPos pos, Direction face, double x, double y, double z) {
    player.messages.clear();
    player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), MAIN_HAND,
        new BlockHitResult(new Vec3(pos.getX() + x / 16, pos.getY() + y / 16, pos.getZ() + z / 16), face, pos, false));
    return player.messages.isEmpty() ? "" : player.messages.get(0).getString();
  }
  static List<String> lines(ItemStack stack) {
    List<Component> lines = new ArrayList<>();
    stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
    return lines.stream().map(Component::getString).toList();
  }
  @Test void loadRegistersBlocksItemsTypesTabAndCapabilities() {
    assertEquals(List.of(8L, 9L, 3L), Stream.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)
        .map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals(StoneIONetwork.MODID)).count()).toList());
    var tab = StoneIONetwork.MAIN_TAB.get();
    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
    assertEquals("network_wrench point thin_point relay thin_relay teleport_relay thin_teleport_relay teleport_point thin_teleport_point",
        tab.getDisplayItems().stream().map(s -> ITEM.getKey(s.getItem()).getPath().replace("stone_network_", "")).collect(Collectors.joining(" ")));
    var level = row(STONE_NETWORK_TELEPORT_POINT);
    for (var cap : List.of(ItemHandler.BLOCK, FluidHandler.BLOCK, EnergyStorage.BLOCK, CHEMICAL, FLUX)) {
      assertNotNull(level.getCapability(cap, at(0), UP));
    }
  }
  @Test void legacyIdsResolveToTodaysEntries() {
    for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)) {
      for (String path : List.of("stone_network_point", "stone_network_relay")) {
        assertSame(registry.get(ResourceLocation.parse("stoneionetwork:" + path)), registry.get(ResourceLocation.parse("cobblestonexxcompressed:" + path)));
      }
    }
  }
  @Test void pointsOfferTheNetworksMachines() {
    var level = row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_POINT);
    place(level, E, MACHINE.get());
    var items = level.getCapability(ItemHandler.BLOCK, C, EAST);
    assertEquals(1, items.getSlots());
    items.insertItem(0, new ItemStack(Items.IRON_INGOT), false);
    level.getCapability(EnergyStorage.BLOCK, C, EAST).receiveEnergy(400, false);
    var fluids = level.getCapability(FluidHandler.BLOCK, C, null);
    assertEquals(1500, fluids.fill(new FluidStack(Fluids.WATER, 1500), EXECUTE));
    assertEquals(1200, fluids.drain(1200, EXECUTE).getAmount());
    var a = machine(level, at(0));
    assertEquals(List.of(1, 400, 0, 300), List.of(a.items.getStackInSlot(0).getCount(), a.energy.getEnergyStored(),
        a.tank.getFluidAmount(), machine(level, E).tank.getFluidAmount()));
  }
  @Test void relayJoinsPointsAndRemovingItSplitsThem() {
    var level = row(MACHINE, STONE_NETWORK_POINT, null, STONE_NETWORK_POINT);
    place(level, C, STONE_NETWORK_RELAY.get());
    tick(level);
    assertEquals(1, slots(level, E));
    level.removeBlock(C, false);
    tick(level);
    assertEquals(0, slots(level, E));
  }
  @Test void teleportGroups() {
    var level = row(MACHINE, STONE_NETWORK_POINT, STONE_NETWORK_TELEPORT_RELAY, null, STONE_NETWORK_TELEPORT_POINT, MACHINE);
    var player = newPlayer(level);
    assertEquals("Group ID: 1", click(player, C, UP, 8, 16, 8));
    click(player, at(4), UP, 8, 16, 8);
    tick(level);
    assertEquals(2, slots(level, at(1)));
    player.setShiftKeyDown(true);
    assertEquals("Group ID: 0", click(player, at(4), UP, 8, 16, 8));
    tick(level);
    assertEquals(1, slots(level, at(1)));
    var state = level.getBlockState(C);
    assertTrue(lines(state.getBlock().getCloneItemStack(level, C, state)).contains("Group ID: 1"));
    player.setItemInHand(MAIN_HAND, Block.getDrops(state, level, C, level.getBlockEntity(C)).get(0));
    click(player, at(0), UP, 8, 16, 8);
    player.setShiftKeyDown(false);
    assertEquals("Group ID: 2", click(player, at(0).relative(UP), UP, 8, 16, 8));
  }
  @Test void groupIdsClampAndLegacyTextIdsParse() {
    var tag = new CompoundTag();
    tag.putInt(GROUP_ID_TAG, 1_200_000);
    String read = "" + readGroupIdFromTag(tag);
    for (String text : List.of(" 42 ", "-3", "x")) {
      tag.putString(GROUP_ID_TAG, text);
      read += " " + readGroupIdFromTag(tag);
    }
    assertEquals("999999 42 0 0", read);
  }
  static ServerLevel thinRow() { return row(STONE_NETWORK_THIN_RELAY, MACHINE, STONE_NETWORK_THIN_TELEPORT_POINT, STONE_NETWORK_POINT); }
  static String arms(ServerLevel level, BlockPos pos) {
    var state = level.getBlockState(pos);
    String arms = "";
    for (var d : Direction.values()) {
      arms += (state.getValue(StoneNetworkThinConnections.networkPropertyFor(d)) ? d + " " : "")
          + (state.getValue(StoneNetworkThinConnections.machinePropertyFor(d)) ? d + "_MACHINE " : "");
    }
    return arms.trim();
  }
  static int slots(ServerLevel level, BlockPos point) { return level.getCapability(ItemHandler.BLOCK, point, UP).getSlots(); }
  @Test void thinArmsAndShapesFollowTheNeighbours() {
    var level = thinRow();
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals("", arms(level, at(0)));
    var state = level.getBlockState(C);
    var bounds = new AABB(0, .3125, .3125, 1, .6875, .6875);
    assertEquals(bounds, state.getCollisionShape(level, C, CollisionContext.empty()).bounds());
    assertEquals(bounds, state.getShape(level, C, CollisionContext.empty()).bounds());
    level.removeBlock(E, false);
    tick(level);
    assertEquals("WEST_MACHINE", arms(level, C));
  }
  @Test void wrenchBlocksArmsRestoresFacesAndPicksUp() {
    var level = thinRow();
    var player = newPlayer(level);
    player.setItemInHand(MAIN_HAND, new ItemStack(NETWORK_WRENCH.get()));
    assertEquals("Connection blocked", click(player, C, UP, 14, 10, 8));
    tick(level);
    assertEquals("WEST_MACHINE", arms(level, C));
    assertEquals(0, slots(level, E));
    assertTrue(isBlocked(Minecraft.getInstance().level, C, EAST));
    assertEquals(new AABB(0, .25, .25, 1, .75, .75), level.getBlockState(C).getInteractionShape(level, C).bounds());
    assertEquals("Click a connected arm to block it", click(player, C, UP, 8, 11, 8));
    assertEquals("Connection block removed", click(player, E, WEST, 0, 8, 8));
    assertEquals("Connection blocked", click(player, C, WEST, 0, 8, 8));
    tick(level);
    assertEquals(0, slots(level, C));
    assertEquals("Connection block removed", click(player, C, WEST, 0, 8, 8));
    tick(level);
    assertEquals("WEST_MACHINE EAST", arms(level, C));
    assertEquals(1, slots(level, E));
    player.setShiftKeyDown(true);
    click(player, C, UP, 8, 11, 8);
    assertTrue(level.getBlockState(C).isAir() && player.getInventory().getItem(1).is(STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get()));
  }
  @Test void otherModsWrenchesCountThroughTagsAndAbilities() {
    String found = "";
    for (var item : List.of(TAGGED_WRENCH.get(), ROTATE_WRENCH.get(), DISMANTLE_TOOL.get(), Items.IRON_INGOT)) {
      found += isWrench(new ItemStack(item)) + "/" + canDismantleWithWrench(new ItemStack(item)) + " ";
    }
    assertEquals("true/true true/false true/true false/false ", found);
  }
  @Test void blockedFacesAreSavedAndSent() {
    var folder = new HashMap<String, CompoundTag>();
    var level = new ServerLevel(new DimensionDataStorage(folder));
    var player = newPlayer(level);
    place(level, C, STONE_NETWORK_THIN_RELAY.get());
    place(level, C.relative(UP), STONE_NETWORK_RELAY.get());
    tick(level);
    player.setItemInHand(MAIN_HAND, new ItemStack(NETWORK_WRENCH.get()));
    click(player, C, UP, 8, 16, 8);
    tick(level);
    assertTrue(isBlocked(level, C, UP));
    applyClientMask(C, (byte) 0);
    NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Sent(player, new ChunkPos(C), level));
    assertTrue(isBlocked(Minecraft.getInstance().level, C, UP));
    level.getDataStorage().save();
    var loaded = new ServerLevel(new DimensionDataStorage(folder));
    applyClientMask(C, (byte) 0);
    newPlayer(loaded);
    assertTrue(isBlocked(loaded, C, UP));
    assertTrue(isBlocked(Minecraft.getInstance().level, C, UP));
    level.removeBlock(C, false);
    assertFalse(isBlocked(level, C, UP));
  }
  @Test void jadeShowsTheGroupOfTeleportBlocksOnly() {
    var level = row(STONE_NETWORK_TELEPORT_RELAY, STONE_NETWORK_THIN_TELEPORT_POINT, STONE_NETWORK_POINT);
    var player = newPlayer(level);
    click(player, at(0), UP, 8, 16, 8);
    String shown = "";
    for (int x = 0; x < 3; x++) {
      shown += WailaRegistrationStandIn.tooltip(level, at(x), player).stream().map(Component::getString).toList();
    }
    assertEquals("[Group ID: 1][Group ID: 0][]", shown);
  }
  @Test void tooltipsDescribeTheItems() {
    assertEquals(List.of("A conductor that links network points. It does not expose machine transfer faces."),
        lines(new ItemStack(STONE_NETWORK_RELAY_ITEM.get())));
    assertEquals(List.of("Click a thin block arm to block it, click a blocked face from either side to restore it, or shift-click to pick it up."),
        lines(new ItemStack(NETWORK_WRENCH.get())));
    assertEquals("Group ID: 0", lines(new ItemStack(STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get())).get(1));
  }
  @Test void chemicalEnteringAtOnePointFillsTheMachineAtAnother() {
    var level = row(STONE_NETWORK_POINT, STONE_NETWORK_POINT, MACHINE);
    var chemical = new ChemicalStack(new Chemical(ChemicalBuilder.builder()), 1500);
    assertTrue(level.getCapability(CHEMICAL, at(0), WEST).insertChemical(chemical, Action.EXECUTE).isEmpty());
    assertEquals(1500, machine(level, C).chemical.getAmount());
  }
  @Test void fluxEnergyPassesAsLongs() {
    var level = row(STONE_NETWORK_POINT, MACHINE);
    assertEquals(6_000_000_000L, level.getCapability(FLUX, at(0), WEST).receiveEnergyL(6_000_000_000L, false));
    assertEquals(6_000_000_000L, machine(level, at(1)).flux);
  }
  @Test void dataGenerationWroteItsFiles() throws Exception {
    var en = json("assets/stoneionetwork/lang/en_us");
    assertEquals(24, en.size());
    assertEquals(en.keySet(), json("assets/stoneionetwork/lang/ja_jp").keySet());
    assertTrue(text("data/stoneionetwork/recipe/stone_network_point_from_thin")
        .endsWith("'count':1,'id':'stoneionetwork:stone_network_point'},'ingredients':[{'item':'stoneionetwork:stone_network_thin_point'}]}"));
    var pickaxe = new JsonArray();
    for (var block : ModBlocks.BLOCKS.getEntries()) {
      String path = block.getId().getPath(), model = "'stoneionetwork:block/" + path + "'";
      pickaxe.add(block.getId().toString());
      var drops = Block.getDrops(block.get().defaultBlockState(), row(), BlockPos.ZERO, null);
      assertTrue(drops.size() == 1 && drops.get(0).is(block.get().asItem()));
      if (!path.contains("thin")) {
        assertEquals("{'variants':{'':{'model':" + model + "}}}{'parent':" + model + "}",
            text("assets/stoneionetwork/blockstates/" + path) + text("assets/stoneionetwork/models/item/" + path));
      }
    }
    assertEquals(pickaxe, json("data/minecraft/tags/block/mineable/pickaxe").get("values"));
    var wrench = new ItemStack(NETWORK_WRENCH.get());
    assertTrue(wrench.is(ModTags.Items.WRENCHES) && wrench.is(Tags.Items.TOOLS_WRENCH));
  }
  static JsonObject json(String path) throws Exception {
    return JsonParser.parseString(new String(TestGame.class.getResourceAsStream("/" + path + ".json").readAllBytes())).getAsJsonObject();
  }
  static String text(String path) throws Exception { return json(path).toString().replace('"', '\''); }
  static DeferredItem<Item> tool(String name, String ability) {
    return ITEMS.register(name, () -> new Item(new Item.Properties()) {
      @Override public boolean canPerformAction(ItemStack stack, ItemAbility action) { return action.name().equals(ability); }
    });
  }
  static class MachineBlock extends Block implements EntityBlock {
    MachineBlock() { super(BlockBehaviour.Properties.of()); }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new Machine(pos, state); }
  }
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
    public ChemicalStack insertChemical(int t, ChemicalStack s, Action a) {
      if (a.execute()) chemical = s;
      return ChemicalStack.EMPTY;
    }
    public long receiveEnergyL(long n, boolean simulate) { return simulate ? n : (flux = n); }
    public long extractEnergyL(long n, boolean simulate) { return 0; }
    public long getEnergyStoredL() { return flux; }
    public long getMaxEnergyStoredL() { return flux; }
    public boolean canExtract() { return false; }
    public boolean canReceive() { return true; }
  }
}
