/*
 * Builds translation keys under the tooltip.stoneionetwork. prefix for block and item
 * descriptions, the teleport relay group id and the thin-connection messages.
 */
package com.dravelix.stoneionetwork.util;

public final class TooltipTranslationKeys {
    private static final String TOOLTIP_PREFIX = "tooltip.stoneionetwork.";
    private static final String DESCRIPTION_SUFFIX = ".description";

    private TooltipTranslationKeys() {
    }

    public static String blockDescription(String registryName) {
        return TOOLTIP_PREFIX + registryName + DESCRIPTION_SUFFIX;
    }

    /**
     * Produces exactly the same key as blockDescription. For example, "network_wrench" gives
     * tooltip.stoneionetwork.network_wrench.description.
     */
    public static String itemDescription(String registryName) {
        return TOOLTIP_PREFIX + registryName + DESCRIPTION_SUFFIX;
    }

    public static String teleportRelayGroupId() {
        return TOOLTIP_PREFIX + "stone_network_teleport_relay.group_id";
    }

    /**
     * The three thin_connection keys share one segment, so their entries in the language files sit
     * together under tooltip.stoneionetwork.thin_connection.
     */
    public static String thinConnectionBlocked() {
        return TOOLTIP_PREFIX + "thin_connection.blocked";
    }

    public static String thinConnectionUnblocked() {
        return TOOLTIP_PREFIX + "thin_connection.unblocked";
    }

    public static String thinConnectionNoPart() {
        return TOOLTIP_PREFIX + "thin_connection.no_part";
    }
}
