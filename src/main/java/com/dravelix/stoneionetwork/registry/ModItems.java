/*
 * Registers a block item for each of the eight network blocks, plus a wrench that stacks to one.
 * The plain and thin point and relay blocks go through registerDescribedBlockItem, which wraps
 * them in DescribedBlockItem. All four teleport blocks, points included, use
 * StoneNetworkTeleportRelayBlockItem instead. Each block item gets exactly one tooltip key of the
 * form tooltip.stoneionetwork.<name>.description, built by TooltipTranslationKeys. The wrench gets
 * none.
 */
package com.dravelix.stoneionetwork.registry;

import com.dravelix.stoneionetwork.blockitem.DescribedBlockItem;
import com.dravelix.stoneionetwork.blockitem.StoneNetworkTeleportRelayBlockItem;
import com.dravelix.stoneionetwork.item.StoneNetworkWrenchItem;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * Declared before the item fields because they call register on it while the class
     * initializes.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("stoneionetwork");

    private ModItems() {
    }

    /**
     * Takes the DeferredBlock rather than a Block and calls get() inside the supplier, because the
     * block does not exist yet while these static fields initialize. The varargs keys go straight
     * into the item, so callers may pass several tooltip lines or none.
     */
    private static DeferredItem<BlockItem> registerDescribedBlockItem(
            String name,
            DeferredBlock<Block> block,
            String... tooltipTranslationKeys
    ) {
        // The item name and the block are passed separately. Every caller here uses the block's
        // own path as the name, which keeps the item ids in step with the block ids and with the
        // legacy alias paths.
        return ITEMS.register(name,
                () -> new DescribedBlockItem(block.get(), new Item.Properties(), tooltipTranslationKeys));
    }

    public static final DeferredItem<BlockItem> STONE_NETWORK_POINT_ITEM =
            registerDescribedBlockItem(
                    "stone_network_point",
                    ModBlocks.STONE_NETWORK_POINT,
                    TooltipTranslationKeys.blockDescription("stone_network_point")
            );

    public static final DeferredItem<BlockItem> STONE_NETWORK_RELAY_ITEM =
            registerDescribedBlockItem(
                    "stone_network_relay",
                    ModBlocks.STONE_NETWORK_RELAY,
                    TooltipTranslationKeys.blockDescription("stone_network_relay")
            );

    /**
     * Teleport blocks bypass the helper and construct StoneNetworkTeleportRelayBlockItem directly,
     * again calling get() lazily inside the supplier.
     */
    public static final DeferredItem<BlockItem> STONE_NETWORK_TELEPORT_RELAY_ITEM =
            ITEMS.register("stone_network_teleport_relay",
                    () -> new StoneNetworkTeleportRelayBlockItem(
                            ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(),
                            new Item.Properties(),
                            TooltipTranslationKeys.blockDescription("stone_network_teleport_relay")
                    ));

    /**
     * The teleport point reuses the relay's item class, so point and relay items share one item
     * behaviour and differ only in their block and tooltip key.
     */
    public static final DeferredItem<BlockItem> STONE_NETWORK_TELEPORT_POINT_ITEM =
            ITEMS.register("stone_network_teleport_point",
                    () -> new StoneNetworkTeleportRelayBlockItem(
                            ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(),
                            new Item.Properties(),
                            TooltipTranslationKeys.blockDescription("stone_network_teleport_point")
                    ));

    public static final DeferredItem<BlockItem> STONE_NETWORK_THIN_POINT_ITEM =
            registerDescribedBlockItem(
                    "stone_network_thin_point",
                    ModBlocks.STONE_NETWORK_THIN_POINT,
                    TooltipTranslationKeys.blockDescription("stone_network_thin_point")
            );

    public static final DeferredItem<BlockItem> STONE_NETWORK_THIN_RELAY_ITEM =
            registerDescribedBlockItem(
                    "stone_network_thin_relay",
                    ModBlocks.STONE_NETWORK_THIN_RELAY,
                    TooltipTranslationKeys.blockDescription("stone_network_thin_relay")
            );

    public static final DeferredItem<BlockItem> STONE_NETWORK_THIN_TELEPORT_RELAY_ITEM =
            ITEMS.register("stone_network_thin_teleport_relay",
                    () -> new StoneNetworkTeleportRelayBlockItem(
                            ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY.get(),
                            new Item.Properties(),
                            TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_relay")
                    ));

    public static final DeferredItem<BlockItem> STONE_NETWORK_THIN_TELEPORT_POINT_ITEM =
            ITEMS.register("stone_network_thin_teleport_point",
                    () -> new StoneNetworkTeleportRelayBlockItem(
                            ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get(),
                            new Item.Properties(),
                            TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_point")
                    ));

    /**
     * stacksTo(1) keeps the wrench unstackable. No tooltip key is passed, unlike the block items.
     */
    public static final DeferredItem<StoneNetworkWrenchItem> NETWORK_WRENCH =
            ITEMS.register("network_wrench",
                    () -> new StoneNetworkWrenchItem(new Item.Properties().stacksTo(1)));
}
