package com.dravelix.stoneionetwork.blockitem;

import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * Item of the teleport relays and points. After the description it shows the stack's group id,
 * 0 for a stack without block entity data.
 */
public class StoneNetworkTeleportRelayBlockItem extends DescribedBlockItem {
    public StoneNetworkTeleportRelayBlockItem(Block block, Properties properties, String... tooltipTranslationKeys) {
        super(block, properties, tooltipTranslationKeys);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable(TooltipTranslationKeys.teleportRelayGroupId(), StoneNetworkTeleportGroups.readGroupIdFromItem(stack))
                .withStyle(ChatFormatting.GRAY));
    }
}
