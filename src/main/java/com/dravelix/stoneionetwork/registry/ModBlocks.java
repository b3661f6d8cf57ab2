/*
 * Registers eight network blocks under "stoneionetwork": point, relay, teleport relay and teleport
 * point, each as a full-size and a thin variant. Every block starts from one stone-like property
 * set, and the thin variants add noOcclusion. The handles are exposed as DeferredBlock<Block>, so
 * ModItems and ModBlockEntities see only Block, and they can call get() on them only after block
 * registration has run.
 */
package com.dravelix.stoneionetwork.registry;

import com.dravelix.stoneionetwork.block.StoneNetworkPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkRelayBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkTeleportPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkTeleportRelayBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinRelayBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinTeleportPointBlock;
import com.dravelix.stoneionetwork.block.StoneNetworkThinTeleportRelayBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * Must stay above the block fields, since static initializers run top to bottom and each field
     * registers through it.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("stoneionetwork");

    private ModBlocks() {
    }

    /**
     * Hardness 2.0 and blast resistance 6.0. With requiresCorrectToolForDrops, breaking a block
     * with the wrong tool drops nothing. A new Properties object is built on every call, because
     * the builder methods change it in place.
     */
    private static BlockBehaviour.Properties createNetworkBlockProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.STONE)
                .strength(2.0f, 6.0f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE);
    }

    private static BlockBehaviour.Properties createThinNetworkBlockProperties() {
        // Because the base properties are freshly built here, calling noOcclusion on them cannot
        // leak into the full-size blocks. With noOcclusion, the faces of neighbouring blocks still
        // render next to a thin block instead of being culled.
        return createNetworkBlockProperties().noOcclusion();
    }

    /**
     * Each supplier runs only when the block registry fires, so properties are built then, not at
     * class load.
     */
    public static final DeferredBlock<Block> STONE_NETWORK_POINT = BLOCKS.register("stone_network_point",
            () -> new StoneNetworkPointBlock(createNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_RELAY = BLOCKS.register("stone_network_relay",
            () -> new StoneNetworkRelayBlock(createNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_TELEPORT_RELAY = BLOCKS.register("stone_network_teleport_relay",
            () -> new StoneNetworkTeleportRelayBlock(createNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_TELEPORT_POINT = BLOCKS.register("stone_network_teleport_point",
            () -> new StoneNetworkTeleportPointBlock(createNetworkBlockProperties()));

    /**
     * The thin variants below use separate block classes and the no-occlusion properties.
     * Otherwise they mirror the four full-size registrations above, path for path with a "thin_"
     * infix.
     */
    public static final DeferredBlock<Block> STONE_NETWORK_THIN_POINT = BLOCKS.register("stone_network_thin_point",
            () -> new StoneNetworkThinPointBlock(createThinNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_THIN_RELAY = BLOCKS.register("stone_network_thin_relay",
            () -> new StoneNetworkThinRelayBlock(createThinNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_THIN_TELEPORT_RELAY = BLOCKS.register("stone_network_thin_teleport_relay",
            () -> new StoneNetworkThinTeleportRelayBlock(createThinNetworkBlockProperties()));

    public static final DeferredBlock<Block> STONE_NETWORK_THIN_TELEPORT_POINT = BLOCKS.register("stone_network_thin_teleport_point",
            () -> new StoneNetworkThinTeleportPointBlock(createThinNetworkBlockProperties()));
}
