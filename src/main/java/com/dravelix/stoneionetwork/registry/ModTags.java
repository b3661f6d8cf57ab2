/*
 * Holds the mod's tag keys. Items.WRENCHES names stoneionetwork:wrenches, which the item tag data
 * generator fills with the network wrench.
 */
package com.dravelix.stoneionetwork.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {
    private ModTags() {
    }

    public static final class Items {
        public static final TagKey<Item> WRENCHES = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("stoneionetwork", "wrenches"));

        private Items() {
        }
    }
}
