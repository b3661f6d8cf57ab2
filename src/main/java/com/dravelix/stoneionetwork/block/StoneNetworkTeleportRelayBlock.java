/*
 * Block for a teleport relay whose group id is held by its block entity and carried over to items.
 * A server-side right-click steps the id up by one, or down while sneaking, and reports the result
 * in the action bar. Pick-block and drops stamp the current id onto stacks with
 * StoneNetworkTeleportGroups.writeGroupIdToItem.
 */
package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportRelayBlockEntity;
import com.dravelix.stoneionetwork.network.StoneNetworkTeleportGroups;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public class StoneNetworkTeleportRelayBlock extends StoneNetworkRelayBlock implements EntityBlock {
  public StoneNetworkTeleportRelayBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new StoneNetworkTeleportRelayBlockEntity(pos, state);
  }

  @Override
  protected InteractionResult useWithoutItem(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull Player player,
      @Nonnull BlockHitResult hitResult) {
    BlockEntity blockEntity = level.getBlockEntity(pos);

    // PASS when no relay entity sits at this position, so the interaction is not claimed by this
    // block.
    if (!(blockEntity instanceof StoneNetworkTeleportRelayBlockEntity teleportRelay)) {
      return InteractionResult.PASS;
    }

    // On the client, success is returned without changing anything. The server alone adjusts the
    // id and sends the message, so each click applies once.
    if (level.isClientSide()) {
      return InteractionResult.SUCCESS;
    }

    // Sneaking steps the group id down, otherwise up.
    int delta = player.isShiftKeyDown() ? -1 : 1;
    teleportRelay.adjustGroupId(delta);
    // Reads the id after adjustGroupId, so the player sees the updated value. The true flag routes
    // the message to the action bar.
    player.displayClientMessage(
        Component.translatable(
            TooltipTranslationKeys.teleportRelayGroupId(),
            teleportRelay.getGroupId()
        ),
        true
    );
    return InteractionResult.CONSUME;
  }

  @Override
  public ItemStack getCloneItemStack(@Nonnull LevelReader level, @Nonnull BlockPos pos, @Nonnull BlockState state) {
    // The id is added to the superclass's clone stack only when a relay entity is found. Otherwise
    // that stack is returned as is.
    ItemStack stack = super.getCloneItemStack(level, pos, state);
    BlockEntity blockEntity = level.getBlockEntity(pos);

    if (blockEntity instanceof StoneNetworkTeleportRelayBlockEntity teleportRelay) {
      StoneNetworkTeleportGroups.writeGroupIdToItem(stack, teleportRelay.getGroupId());
    }

    return stack;
  }

  @Override
  protected List<ItemStack> getDrops(
      @Nonnull BlockState state,
      LootParams.Builder params) {
    List<ItemStack> drops = super.getDrops(state, params);
    // The block entity arrives as an optional loot parameter. If it is missing or not a relay, no
    // id is written.
    BlockEntity blockEntity = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);

    if (!(blockEntity instanceof StoneNetworkTeleportRelayBlockEntity teleportRelay)) {
      return drops;
    }

    // Writes the id onto every drop in the list, not only the relay's own item.
    for (ItemStack drop : drops) {
      StoneNetworkTeleportGroups.writeGroupIdToItem(drop, teleportRelay.getGroupId());
    }

    return drops;
  }
}
