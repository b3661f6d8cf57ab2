/*
 * Appends fixed description lines after the base item's tooltip, translating each key anew
 * whenever the tooltip is built.
 */
package com.dravelix.stoneionetwork.blockitem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * Block item whose tooltip shows one grey line per translation key, in the order given.
 */
public class DescribedBlockItem extends BlockItem {
    private final String[] tooltipTranslationKeys;

    public DescribedBlockItem(Block block, Properties properties, String... tooltipTranslationKeys) {
        super(block, properties);
        // The varargs array is kept as passed; with no keys, nothing is added.
        this.tooltipTranslationKeys = tooltipTranslationKeys;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Base lines come first, and subclasses that call super, such as the teleport relay item,
        // add their lines after these.
        super.appendHoverText(stack, context, tooltip, flag);
        for (String key : this.tooltipTranslationKeys) {
            tooltip.add(Component.translatable(key).withStyle(ChatFormatting.GRAY));
        }
    }
}
