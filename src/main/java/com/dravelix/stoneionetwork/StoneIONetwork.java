/*
 * Entry point for the mod. It attaches the block, item, block entity and creative tab registers
 * and several lifecycle listeners to the mod event bus. It also subscribes itself to the game
 * event bus for wrench clicks, player login, chunk sends and level ticks. Item, fluid, energy,
 * flux and chemical capabilities on both point block entity types are forwarded to methods on
 * those entities. On server levels, both tick phases flush queued topology work first and pending
 * thin-block connection updates second.
 */
package com.dravelix.stoneionetwork;

import com.mojang.logging.LogUtils;
import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockBehavior;
import com.dravelix.stoneionetwork.block.StoneNetworkThinBlockedFaces;
import com.dravelix.stoneionetwork.block.StoneNetworkThinConnectable;
import com.dravelix.stoneionetwork.compat.flux.FluxNetworkCompat;
import com.dravelix.stoneionetwork.compat.mekanism.MekanismChemicalCompat;
import com.dravelix.stoneionetwork.datagen.ModDatagen;
import com.dravelix.stoneionetwork.network.StoneNetworkPackets;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.registry.LegacyRegistryAliases;
import com.dravelix.stoneionetwork.registry.ModBlockEntities;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod(StoneIONetwork.MODID)
public class StoneIONetwork {
    public static final String MODID = "stoneionetwork";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Entries added here become real registry objects only after the register is attached to the
     * mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * The icon and display lambdas run only when the tab is built, so the ModItems holders are
     * read after item registration rather than while this static field is set up.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB =
            CREATIVE_MODE_TABS.register("main_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.stoneionetwork"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.STONE_NETWORK_POINT_ITEM.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The order of these accept calls is the order in which the items appear
                        // in the tab.
                        output.accept(ModItems.NETWORK_WRENCH.get());
                        output.accept(ModItems.STONE_NETWORK_POINT_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_THIN_POINT_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_RELAY_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_THIN_RELAY_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_TELEPORT_RELAY_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_THIN_TELEPORT_RELAY_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_TELEPORT_POINT_ITEM.get());
                        output.accept(ModItems.STONE_NETWORK_THIN_TELEPORT_POINT_ITEM.get());
                    })
                    .build());

    /**
     * NeoForge supplies the mod bus and container. Each addListener call takes its event type from
     * the method reference's parameter. The deferred registers have to be attached here, during
     * construction, so their entries are added when the registry events fire.
     */
    public StoneIONetwork(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerCapabilities);
        modEventBus.addListener(this::registerPayloadHandlers);
        modEventBus.addListener(this::addLegacyAliases);
        modEventBus.addListener(ModDatagen::gatherData);

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // The handlers below are instance methods, so this instance itself is registered to
        // receive their game bus events.
        NeoForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Stone IO Network を読み込みました。");
    }

    /**
     * Runs for every RegisterEvent. LegacyRegistryAliases decides which registries it touches.
     */
    private void addLegacyAliases(final RegisterEvent event) {
        LegacyRegistryAliases.addAliases(event);
    }

    /**
     * Both point entity types expose the same five capabilities, and each lambda passes the
     * queried side straight through to the entity. Flux and chemical registrations go through the
     * compat helpers instead of naming those mods' capability types here.
     */
    private void registerCapabilities(final RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getItemHandler(side));
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getFluidHandler(side));
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getEnergyStorage(side));
        FluxNetworkCompat.registerBlockEntity(event, ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getFluxEnergyCapability(side));
        MekanismChemicalCompat.registerBlockEntity(event, ModBlockEntities.STONE_NETWORK_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getChemicalHandler(side));
        // The teleport point repeats the same capability set as the plain point above.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getItemHandler(side));
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getFluidHandler(side));
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getEnergyStorage(side));
        FluxNetworkCompat.registerBlockEntity(event, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getFluxEnergyCapability(side));
        MekanismChemicalCompat.registerBlockEntity(event, ModBlockEntities.STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY.get(),
                (blockEntity, side) -> blockEntity.getChemicalHandler(side));
    }

    private void registerPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        StoneNetworkPackets.register(event);
    }

    // 他のハンドラより先にレンチ操作を処理するため HIGH で登録する
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onWrenchRightClickBlock(final PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand, so ignoring the off hand keeps a single click from being
        // handled twice. A click another handler has already cancelled is left alone.
        if (event.getHand() != InteractionHand.MAIN_HAND || event.isCanceled()) {
            return;
        }
        final ItemStack stack = event.getItemStack();
        final Level level = event.getLevel();
        final BlockPos pos = event.getPos();
        final BlockState state = level.getBlockState(pos);
        final Player player = event.getEntity();
        // No wrench check happens on this branch, so whatever stack is held goes to
        // tryWrenchDismantle. Any result other than PASS_TO_DEFAULT_BLOCK_INTERACTION consumes the
        // click, and the branch returns in both cases.
        if (state.getBlock() instanceof StoneNetworkThinConnectable) {
            // 細線ブロックではレンチ解体のみ試し、面の解除処理は行わない
            final ItemInteractionResult dismantle = StoneNetworkThinBlockBehavior.tryWrenchDismantle(stack, state, level, pos, player);
            if (dismantle != ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            return;
        }
        // On any other block, only a wrench gets past this point. All other items fall through to
        // normal interaction.
        if (!StoneNetworkWrenchItems.isWrench(stack)) {
            return;
        }
        // The hit result carries the clicked face and position, which the face-unblocking logic
        // receives along with the block state.
        final ItemInteractionResult result = StoneNetworkThinBlockBehavior.tryWrenchUnblockAcrossFace(stack, state, level, pos, player, event.getHitVec());
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            return;
        }
        // Cancelling with SUCCESS makes the interaction report success in place of the block's own
        // use handling and the item's use handling.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are synced. A login pushes the blocked-face data for the
        // player's whole current level.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }
        StoneNetworkThinBlockedFaces.syncAllToPlayer(level, player);
    }

    /**
     * Sent fires each time a chunk is delivered to a player. The blocked-face data for that chunk
     * is resent at that point, so chunks that come into view later are covered as well as those at
     * login.
     */
    @SubscribeEvent
    public void onChunkWatch(final ChunkWatchEvent.Sent event) {
        final ServerPlayer player = event.getPlayer();
        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }
        StoneNetworkThinBlockedFaces.syncChunkToPlayer(level, event.getPos(), player);
    }

    @SubscribeEvent
    public void onLevelTickPre(final LevelTickEvent.Pre event) {
        // Flushing at the start of the tick handles work queued since the previous tick's end.
        flushStoneNetworkWork(event.getLevel());
    }

    @SubscribeEvent
    public void onLevelTickPost(final LevelTickEvent.Post event) {
        // Flushing again at the end means work queued during this tick is handled within the same
        // tick instead of waiting for the next one.
        flushStoneNetworkWork(event.getLevel());
    }

    private void flushStoneNetworkWork(final Level level) {
        // Client levels are skipped, so the queues are flushed only on the server. Topology work
        // is flushed before the thin-block connection updates.
        if (level.isClientSide) {
            return;
        }
        StoneNetworkTopology.flushPendingWork(level);
        StoneNetworkThinBlockBehavior.flushPendingConnectionUpdates(level);
    }
}
