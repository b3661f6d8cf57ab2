/*
 * Makes saved ids under the old mod namespace resolve to the same paths under "stoneionetwork" for
 * the two point and relay blocks, their items and the point block entity type. addAliases is meant
 * to be handed every RegisterEvent, and each addAlias call filters by registry key, so one event
 * only receives the aliases that belong to its own registry.
 */
package com.dravelix.stoneionetwork.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class LegacyRegistryAliases {
    public static final String OLD_MODID = "cobblestonexxcompressed";

    private LegacyRegistryAliases() {
    }

    /**
     * One call per RegisterEvent: a block event picks up only the two block aliases, an item event
     * only the two item aliases, and any other registry gets none.
     */
    public static void addAliases(RegisterEvent event) {
        addAlias(event, Registries.BLOCK, "stone_network_point");
        addAlias(event, Registries.BLOCK, "stone_network_relay");
        addAlias(event, Registries.ITEM, "stone_network_point");
        addAlias(event, Registries.ITEM, "stone_network_relay");
        addAlias(event, Registries.BLOCK_ENTITY_TYPE, "stone_network_point");
    }

    // Maps an id under the old mod id onto the same path under this mod's id.
    private static void addAlias(RegisterEvent event, ResourceKey<? extends Registry<?>> registryKey, String path) {
        // The event fires once per registry, so without this check a block path would also be
        // aliased inside the item registry and every other registry.
        if (!event.getRegistryKey().equals(registryKey)) {
            return;
        }

        Registry<?> registry = event.getRegistry();
        if (registry == null) {
            return;
        }

        registry.addAlias(
                ResourceLocation.fromNamespaceAndPath(OLD_MODID, path),
                ResourceLocation.fromNamespaceAndPath("stoneionetwork", path));
    }
}
