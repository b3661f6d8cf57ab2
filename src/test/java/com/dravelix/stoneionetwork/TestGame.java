package com.dravelix.stoneionetwork;

import com.dravelix.stoneionetwork.compat.jade.StoneIONetworkJadePlugin;
import java.util.*;
import java.util.function.Supplier;
import mekanism.api.Action;
import mekanism.api.chemical.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.registries.*;
import sonar.fluxnetworks.api.energy.IFNEnergyStorage;

/** The test JVM's game (Mekanism and Flux count as installed unless standin.compatMods=false); a mod adding test blocks. */
@Mod("stoneionetwork_test")
public final class TestGame {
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
  // The first two are in c:tools/wrench (test resources).
  static final DeferredItem<Item> TAGGED_WRENCH = tool("tagged_wrench", ""), ROTATE_WRENCH = tool("rotate_wrench", "wrench_rotate"),
      DISMANTLE_TOOL = tool("dismantle_tool", "wrench_dismantle");

  public TestGame(IEventBus bus) {
    BLOCKS.register(bus);
    ITEMS.register(bus);
    TYPES.register(bus);
    bus.addListener(RegisterCapabilitiesEvent.class, event -> {
      event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TYPE.get(), (m, s) -> m.items);
      event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, TYPE.get(), (m, s) -> m.tank);
      event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, TYPE.get(), (m, s) -> m.energy);
      event.registerBlockEntity(CHEMICAL, TYPE.get(), (m, s) -> m);
      event.registerBlockEntity(FLUX, TYPE.get(), (m, s) -> m);
    });
  }

  public static void load() {
    try {
      StandInLauncher.load(!"false".equals(System.getProperty("standin.compatMods")),
          List.of(StoneIONetwork.class, StoneIONetworkClient.class, StoneIONetworkJadePlugin.class, TestGame.class));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static ServerLevel newLevel() { return new ServerLevel(new DimensionDataStorage(new HashMap<>())); }

  static ServerPlayer newPlayer(ServerLevel level) {
    ServerPlayer player = new ServerPlayer(level);
    level.addNewPlayer(player);
    return player;
  }

  public static void place(Level level, BlockPos pos, Block block) { level.setBlock(pos, block.defaultBlockState(), 3); }

  static void tick(ServerLevel level) { level.tick(() -> true); }

  static BlockPos at(int x) { return new BlockPos(x, 0, 0); }

  /** A new level with the blocks in a row from x = 0; null leaves a gap. */
  @SafeVarargs static ServerLevel row(Supplier<? extends Block>... blocks) {
    ServerLevel level = newLevel();
    for (int x = 0; x < blocks.length; x++) {
      if (blocks[x] != null) place(level, at(x), blocks[x].get());
    }
    return level;
  }

  static Machine machine(Level level, BlockPos pos) { return (Machine) level.getBlockEntity(pos); }

  /** Right-clicks at (x, y, z) pixels of the block with the main-hand item; returns the message shown or "". */
  static String click(ServerPlayer player, BlockPos pos, Direction face, double x, double y, double z) {
    player.messages.clear();
    player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
        new BlockHitResult(new Vec3(pos.getX() + x / 16, pos.getY() + y / 16, pos.getZ() + z / 16), face, pos, false));
    return player.messages.isEmpty() ? "" : player.messages.get(0).getString();
  }

  static List<String> lines(ItemStack stack) {
    List<Component> lines = new ArrayList<>();
    stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
    return lines.stream().map(Component::getString).toList();
  }

  static DeferredItem<Item> tool(String name, String ability) {
    return ITEMS.register(name, () -> new Item(new Item.Properties()) {
      @Override public boolean canPerformAction(ItemStack stack, ItemAbility action) { return action.name().equals(ability); }
    });
  }

  static class MachineBlock extends Block implements EntityBlock {
    MachineBlock() { super(BlockBehaviour.Properties.of()); }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new Machine(pos, state); }
  }

  /** The chemical tank (1000) only fills; Flux storage goes past int range. */
  static class Machine extends BlockEntity implements IChemicalHandler, IFNEnergyStorage {
    final ItemStackHandler items = new ItemStackHandler(1);
    final FluidTank tank = new FluidTank(1000);
    final EnergyStorage energy = new EnergyStorage(10000);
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
      long taken = Math.min(s.getAmount(), 1000 - chemical.getAmount());
      if (a.execute()) chemical = s.copyWithAmount(chemical.getAmount() + taken);
      return s.copyWithAmount(s.getAmount() - taken);
    }

    public long receiveEnergyL(long n, boolean simulate) { flux += simulate ? 0 : n; return n; }
    public long extractEnergyL(long n, boolean simulate) { return 0; }
    public long getEnergyStoredL() { return flux; }
    public long getMaxEnergyStoredL() { return 10_000_000_000L; }
    public boolean canExtract() { return false; }
    public boolean canReceive() { return true; }
  }
}
