/*
 * Registers three block entity types through a deferred register. Each supplier runs only at
 * registration time, where it calls get() on ModBlocks entries, so the block registry must already
 * be filled when these run. Every type is shared by a full-size block and its thin variant, so
 * both variants create the same entity class. The plain relay blocks get no type here.
 */
package com.dravelix.stoneionetwork.registry;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkPointBlockEntity;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportPointBlockEntity;
import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportRelayBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    /**
     * The register must be declared above the fields below, because static initializers run in
     * textual order and each field calls register on it.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "stoneionetwork");

    private ModBlockEntities() {
    }

    /**
     * A block left out of this list would not be a valid holder for the point entity type, so a
     * new point variant must be added here too. build(null) passes no data fixer type.
     */
    public static final Supplier<BlockEntityType<StoneNetworkPointBlockEntity>> STONE_NETWORK_POINT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stone_network_point", () ->
                    BlockEntityType.Builder.of(
                            StoneNetworkPointBlockEntity::new,
                            ModBlocks.STONE_NETWORK_POINT.get(),
                            ModBlocks.STONE_NETWORK_THIN_POINT.get()
                    ).build(null)
            );

    /**
     * Only the teleport relay pair is listed, and the plain relay blocks are not, so they carry no
     * block entity from this type.
     */
    public static final Supplier<BlockEntityType<StoneNetworkTeleportRelayBlockEntity>> STONE_NETWORK_TELEPORT_RELAY_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stone_network_teleport_relay", () ->
                    BlockEntityType.Builder.of(
                            StoneNetworkTeleportRelayBlockEntity::new,
                            ModBlocks.STONE_NETWORK_TELEPORT_RELAY.get(),
                            ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY.get()
                    ).build(null)
            );

    /**
     * The teleport point gets its own entity class and type, separate from the relay's, even
     * though ModItems gives both the same item class.
     */
    public static final Supplier<BlockEntityType<StoneNetworkTeleportPointBlockEntity>> STONE_NETWORK_TELEPORT_POINT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stone_network_teleport_point", () ->
                    BlockEntityType.Builder.of(
                            StoneNetworkTeleportPointBlockEntity::new,
                            ModBlocks.STONE_NETWORK_TELEPORT_POINT.get(),
                            ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT.get()
                    ).build(null)
            );
}
