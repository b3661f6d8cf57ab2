/*
 * Produces the ja_jp language file with the same keys as the English provider, so Japanese clients
 * see translated block, item, tooltip and message text. Any key missing here falls back to the
 * English value at runtime.
 */
package com.dravelix.stoneionetwork.datagen.lang;

import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModJapaneseLanguageProvider extends LanguageProvider {
    public ModJapaneseLanguageProvider(PackOutput output) {
        super(output, "stoneionetwork", "ja_jp");
    }

    @Override
    protected void addTranslations() {
        // The creative tab title is given the same English text as in the en_us file.
        add("itemGroup.stoneionetwork", "Stone IO Network");
        addBlock(ModBlocks.STONE_NETWORK_POINT, "石ネットワークポイント");
        addBlock(ModBlocks.STONE_NETWORK_RELAY, "石ネットワークリレー");
        addBlock(ModBlocks.STONE_NETWORK_TELEPORT_RELAY, "石ネットワークテレポートリレー");
        addBlock(ModBlocks.STONE_NETWORK_TELEPORT_POINT, "石ネットワークテレポートポイント");
        addBlock(ModBlocks.STONE_NETWORK_THIN_POINT, "細い石ネットワークポイント");
        addBlock(ModBlocks.STONE_NETWORK_THIN_RELAY, "細い石ネットワークリレー");
        addBlock(ModBlocks.STONE_NETWORK_THIN_TELEPORT_RELAY, "細い石ネットワークテレポートリレー");
        addBlock(ModBlocks.STONE_NETWORK_THIN_TELEPORT_POINT, "細い石ネットワークテレポートポイント");
        addItem(ModItems.NETWORK_WRENCH, "石ネットワークレンチ");
        // Keys here are the same strings passed in the English provider and only the values
        // differ, so a mistyped name would create a new key that no block reads.
        add(TooltipTranslationKeys.blockDescription("stone_network_point"), "隣の機械の搬入出面を他の面から使えるようにし、同じネットワークの他のポイントとも共有します。");
        add(TooltipTranslationKeys.blockDescription("stone_network_relay"), "ポイント同士をつなぐ導線です。機械の窓口にはなりません。");
        add(TooltipTranslationKeys.blockDescription("stone_network_teleport_relay"), "同じグループのリレー同士を、離れていても導線としてつなぎます。機械の窓口にはなりません。右クリックでグループ ID を変えられます。");
        add(TooltipTranslationKeys.blockDescription("stone_network_teleport_point"), "通常ポイントと同じ窓口を持ち、同じグループのテレポート導体と離れていてもつながります。右クリックでグループ ID を変えられます。");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_point"), "石ネットワークポイントの細い版です。機能は同じです。");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_relay"), "石ネットワークリレーの細い版です。機能は同じです。");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_relay"), "石ネットワークテレポートリレーの細い版です。機能は同じです。");
        add(TooltipTranslationKeys.blockDescription("stone_network_thin_teleport_point"), "石ネットワークテレポートポイントの細い版です。機能は同じです。");
        // Keeps the single %s placeholder so the group ID still fills in when the text is
        // formatted.
        add(TooltipTranslationKeys.teleportRelayGroupId(), "グループ ID: %s");
        add(TooltipTranslationKeys.thinConnectionBlocked(), "接続を遮断しました");
        add(TooltipTranslationKeys.thinConnectionUnblocked(), "接続遮断を解除しました");
        add(TooltipTranslationKeys.thinConnectionNoPart(), "接続腕をクリックしてください");
        // Shorter than the English text, but it covers the same three wrench actions: blocking an
        // arm, restoring a blocked face, and shift-use to pick it up.
        add(TooltipTranslationKeys.itemDescription("network_wrench"), "細いブロックの腕で遮断。遮断面または隣接する細いブロックの面から解除。シフト + レンチで回収。");
        // Same literal Jade config key as in the English file.
        add("config.jade.plugin_stoneionetwork.teleport_relay_group", "テレポート導体のグループ ID");
    }
}
