package com.dravelix.stoneionetwork;

import java.util.Set;

import mekanism.api.chemical.IChemicalHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import sonar.fluxnetworks.api.energy.IFNEnergyStorage;

/**
 * Test-only mod: a machine block whose block entity offers items, fluid, energy, a Mekanism chemical tank and a
 * Flux Networks storage on every side (the last two under the capabilities those mods register).
 */
@Mod(TestMachineMod.MODID)
public class TestMachineMod {
    public static final String MODID = "stoneionetwork_test";
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    public static final BlockCapability<IChemicalHandler, Direction> CHEMICAL =
            BlockCapability.createSided(ResourceLocation.fromNamespaceAndPath("mekanism", "chemical_handler"), IChemicalHandler.class);
    public static final BlockCapability<IFNEnergyStorage, Direction> FLUX =
            BlockCapability.createSided(ResourceLocation.fromNamespaceAndPath("fluxnetworks", "fn_energy"), IFNEnergyStorage.class);

    public static final DeferredBlock<Block> MACHINE = BLOCKS.register("machine", MachineBlock::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TestMachineBlockEntity>> MACHINE_ENTITY =
            BLOCK_ENTITY_TYPES.register("machine", () -> BlockEntityType.Builder.of(TestMachineBlockEntity::new, MACHINE.get()).build(null));

    // Other mods' wrenches: the two tagged ones are in c:tools/wrench (test resources).
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredItem<Item> TAGGED_WRENCH = ITEMS.register("tagged_wrench", () -> new AbilityItem());
    public static final DeferredItem<Item> ROTATE_WRENCH = ITEMS.register("rotate_wrench", () -> new AbilityItem("wrench_rotate"));
    public static final DeferredItem<Item> DISMANTLE_TOOL = ITEMS.register("dismantle_tool", () -> new AbilityItem("wrench_dismantle"));

    public TestMachineMod(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
        modBus.addListener(RegisterCapabilitiesEvent.class, TestMachineMod::registerCapabilities);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.items);
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.tank);
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.energy);
        event.registerBlockEntity(CHEMICAL, MACHINE_ENTITY.get(), (machine, side) -> machine.chemicals);
        event.registerBlockEntity(FLUX, MACHINE_ENTITY.get(), (machine, side) -> machine.flux);
    }

    private static final class AbilityItem extends Item {
        private final Set<String> abilities;

        private AbilityItem(String... abilities) {
            super(new Item.Properties());
            this.abilities = Set.of(abilities);
        }

        @Override
        public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
            return abilities.contains(ability.name());
        }
    }

    private static final class MachineBlock extends Block implements EntityBlock {
        private MachineBlock() {
            super(BlockBehaviour.Properties.of());
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new TestMachineBlockEntity(pos, state);
        }
    }
}
