/*
 * Produces the en_us language file for the stoneionetwork namespace. addTranslations maps the
 * creative tab, every block and the wrench to display names. It then registers tooltip,
 * chat-feedback and Jade config strings, mostly under keys built by TooltipTranslationKeys. The
 * Japanese provider registers the same keys, so a key added here needs a matching entry there, or
 * Japanese clients see this English text.
 */
package com.dravelix.stoneionetwork.datagen.lang;

import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModEnglishLanguageProvider extends LanguageProvider {
    public ModEnglishLanguageProvider(PackOutput output) {
        // The mod id and locale decide where the generated file is written,
        // assets/stoneionetwork/lang/en_us.json.
        super(output, "stoneionetwork", "en_us");
    }

    @Override
    protected void addTranslations() {
        // Written as a literal key, so it has to be kept in step by hand with wherever the
        // creative tab's title is set.
        add("itemGroup.stoneionetwork", "Stone IO Network");
        addBlock(ModBlocks.STONE_NETWORK_POINT, "Stone Network Point");
        addBlock(ModBlocks.STONE_NETWORK_RELAY, "Stone Network Relay");
        addBlock(ModBlocks.STONE_NETWORK_TELEPORT_RELAY, "Stone Network Teleport Relay");
        addBlock(ModBlocks.STONE_NETWORK_TELEPORT_POINT, "Stone Network Teleport Point");
        addBlock(ModBlocks.STONE_NETWORK_THIN_POINT, "Thin Stone Network Point");
        addBlock(ModBlocks.STONE_NETWORK_THIN_RELAY, "Thin Stone Network Relay");
        addBlock(ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY, "Thin Stone Network Teleport Relay");
        addBlock(ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT, "Thin Stone Network Teleport Point");
        addItem(ModItems.NETWORK_WRENCH, "Stone Network Wrench");
        // Each call passes a bare name string, so a renamed block needs its string updated here
        // too, and adding the same key twice makes the provider fail.
        add(TooltipTranslationKeys.blockDescription("stone_network_point"), "Exposes an adjacent machine's transfer face to the other sides, and shares it with other points in the same network.");
        add(TooltipTranslationKeys.blockDescription("stone_network_relay"), "A conductor that links network points. It does not expose machine transfer faces.");
        add(TooltipTranslationKeys.blockDescription("stone_network_teleport_relay"), "Links relays in the same group as if they were adjacent. It does not expose machine transfer faces. Right-click to change the group ID.");
        add(TooltipTranslationKeys.blockDescription("stone_network_teleport_point"), "Exposes machine transfer faces like a point, and links to teleport conductors in the same group even when far apart. Right-click to change the group ID.");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_point"), "A thin version of the Stone Network Point with the same behavior.");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_relay"), "A thin version of the Stone Network Relay with the same behavior.");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_relay"), "A thin version of the Stone Network Teleport Relay with the same behavior.");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_point"), "A thin version of the Stone Network Teleport Point with the same behavior.");
        // The %s is filled with the group ID when the tooltip is formatted, so the text must keep
        // exactly one placeholder.
        add(TooltipTranslationKeys.teleportRelayGroupId(), "Group ID: %s");
        add(TooltipTranslationKeys.thinConnectionBlocked(), "Connection blocked");
        add(TooltipTranslationKeys.thinConnectionUnblocked(), "Connection block removed");
        add(TooltipTranslationKeys.thinConnectionNoPart(), "Click a connected arm to block it");
        add(TooltipTranslationKeys.itemDescription("network_wrench"), "Click a thin block arm to block it, click a blocked face from either side to restore it, or shift-click to pick it up.");
        // Literal key for the label of the Jade plugin's config option.
        add("config.jade.plugin_stoneionetwork.teleport_relay_group", "Teleport Conductor Group ID");
    }
}
