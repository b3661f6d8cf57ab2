/*
 * Decides whether an item stack acts as a wrench for the network blocks, in order: the mod's own
 * wrench or its wrench tag, then the common tools/wrench tag, then three NeoForge item abilities
 * looked up by name. canDismantleWithWrench applies a stricter test, so some stacks that pass
 * isWrench are still refused for dismantling.
 */
package com.dravelix.stoneionetwork.util;

import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.registry.ModTags;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.Tags;

public final class StoneNetworkWrenchItems {
    /**
     * ItemAbility.get returns the shared ability registered under a name, so these match abilities
     * that other items declare under the same names.
     */
    private static final ItemAbility WRENCH_DISMANTLE = ItemAbility.get("wrench_dismantle");
    private static final ItemAbility WRENCH_ROTATE = ItemAbility.get("wrench_rotate");
    private static final ItemAbility WRENCH_CONFIGURE = ItemAbility.get("wrench_configure");

    private StoneNetworkWrenchItems() {
    }

    public static boolean isWrench(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        if (stack.is(ModItems.NETWORK_WRENCH.get()) || stack.is(ModTags.Items.WRENCHES)) {
            return true;
        }
        if (stack.is(Tags.Items.TOOLS_WRENCH)) {
            return true;
        }
        // An untagged item still counts if it declares any one of the three abilities.
        return stack.canPerformAction(WRENCH_DISMANTLE)
                || stack.canPerformAction(WRENCH_ROTATE)
                || stack.canPerformAction(WRENCH_CONFIGURE);
    }

    public static boolean canDismantleWithWrench(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        // Dismantle wins before any tag check. A common-tagged wrench declaring only rotate is
        // refused, one declaring nothing passes, and one declaring dismantle plus rotate passes
        // here.
        if (stack.canPerformAction(WRENCH_DISMANTLE)) {
            return true;
        }
        if (stack.is(ModItems.NETWORK_WRENCH.get()) || stack.is(ModTags.Items.WRENCHES)) {
            return true;
        }
        if (!stack.is(Tags.Items.TOOLS_WRENCH)) {
            return false;
        }
        // Tagged wrenches that declare rotate/configure abilities but not dismantle are not treated as dismantlers.
        return !stack.canPerformAction(WRENCH_CONFIGURE) && !stack.canPerformAction(WRENCH_ROTATE);
    }
}
