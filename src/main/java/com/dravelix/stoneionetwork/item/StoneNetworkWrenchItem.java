package com.dravelix.stoneionetwork.item;

import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * The mod's own wrench. Its clicks are handled by StoneIONetwork and the thin blocks, which
 * recognise it through StoneNetworkWrenchItems; the item itself only adds its description.
 */
public class StoneNetworkWrenchItem extends Item {
    public StoneNetworkWrenchItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(
            @Nonnull ItemStack stack,
            @Nonnull Item.TooltipContext context,
            @Nonnull List<Component> tooltipComponents,
            @Nonnull TooltipFlag tooltipFlag
    ) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(Component.translatable(TooltipTranslationKeys.itemDescription("network_wrench"))
                .withStyle(ChatFormatting.GRAY));
    }
}
