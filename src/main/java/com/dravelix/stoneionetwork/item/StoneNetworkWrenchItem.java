package com.dravelix.stoneionetwork.item;

import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * The mod's own wrench. StoneIONetwork and the thin blocks handle its clicks; the item only adds
 * its description.
 */
public class StoneNetworkWrenchItem extends Item {
    public StoneNetworkWrenchItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable(TooltipTranslationKeys.itemDescription("network_wrench")).withStyle(ChatFormatting.GRAY));
    }
}
