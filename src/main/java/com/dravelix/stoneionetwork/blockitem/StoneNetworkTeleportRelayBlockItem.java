package com.dravelix.stoneionetwork.blockitem;

import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * Item of the teleport relay and point blocks. After the description it shows the group id the
 * stack carries, which is 0 for a stack without block entity data.
 */
public class StoneNetworkTeleportRelayBlockItem extends DescribedBlockItem {
    public StoneNetworkTeleportRelayBlockItem(Block block, Item.Properties properties, String... tooltipTranslationKeys) {
        super(block, properties, tooltipTranslationKeys);
    }

    @Override
    public void appendHoverText(
            @Nonnull ItemStack stack,
            @Nonnull Item.TooltipContext context,
            @Nonnull List<Component> tooltipComponents,
            @Nonnull TooltipFlag tooltipFlag
    ) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        tooltipComponents.add(Component.translatable(
                TooltipTranslationKeys.teleportRelayGroupId(),
                StoneNetworkTeleportGroups.readGroupIdFromItem(stack)
        ).withStyle(ChatFormatting.GRAY));
    }
}
