package com.dravelix.stoneionetwork;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Test-only mod: a machine block whose block entity offers items, fluid and energy on every side.
 */
@Mod(TestMachineMod.MODID)
public class TestMachineMod {
    public static final String MODID = "stoneionetwork_test";
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    public static final DeferredBlock<Block> MACHINE = BLOCKS.register("machine", MachineBlock::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TestMachineBlockEntity>> MACHINE_ENTITY =
            BLOCK_ENTITY_TYPES.register("machine", () -> BlockEntityType.Builder.of(TestMachineBlockEntity::new, MACHINE.get()).build(null));

    public TestMachineMod(IEventBus modBus) {
        BLOCKS.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
        modBus.addListener(RegisterCapabilitiesEvent.class, TestMachineMod::registerCapabilities);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.items);
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.tank);
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, MACHINE_ENTITY.get(), (machine, side) -> machine.energy);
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
