package com.dravelix.stoneionetwork.blockitem;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * Block item whose tooltip shows one grey line per translation key, in the order given.
 */
public class DescribedBlockItem extends BlockItem {
    private final String[] tooltipTranslationKeys;

    public DescribedBlockItem(Block block, Item.Properties properties, String... tooltipTranslationKeys) {
        super(block, properties);
        this.tooltipTranslationKeys = tooltipTranslationKeys;
    }

    @Override
    public void appendHoverText(
            @Nonnull ItemStack stack,
            @Nonnull Item.TooltipContext context,
            @Nonnull List<Component> tooltipComponents,
            @Nonnull TooltipFlag tooltipFlag
    ) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        for (String key : this.tooltipTranslationKeys) {
            tooltipComponents.add(Component.translatable(key).withStyle(ChatFormatting.GRAY));
        }
    }
}
