/*
 * Block for a teleport point whose group id lives in its block entity and moves with the item. A
 * right-click on the server steps the id up, or down while sneaking, and shows the new value in
 * the action bar. Pick-block and block drops copy the current id onto the resulting stacks through
 * StoneNetworkTeleportGroups.writeGroupIdToTeleportPointItem.
 */
package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.blockentity.StoneNetworkTeleportPointBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public class StoneNetworkTeleportPointBlock extends StoneNetworkPointBlock {
  public StoneNetworkTeleportPointBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new StoneNetworkTeleportPointBlockEntity(pos, state);
  }

  @Override
  protected InteractionResult useWithoutItem(
      @Nonnull BlockState state,
      @Nonnull Level level,
      @Nonnull BlockPos pos,
      @Nonnull Player player,
      @Nonnull BlockHitResult hitResult) {
    BlockEntity blockEntity = level.getBlockEntity(pos);

    // PASS when this position holds no teleport point entity, so the click is not treated as
    // handled here.
    if (!(blockEntity instanceof StoneNetworkTeleportPointBlockEntity teleportPoint)) {
      return InteractionResult.PASS;
    }

    // The client only reports success so the hand swings. The id change and the message happen
    // once, on the server, which owns the block entity's state.
    if (level.isClientSide()) {
      return InteractionResult.SUCCESS;
    }

    // Sneaking steps the group id down, otherwise up.
    int delta = player.isShiftKeyDown() ? -1 : 1;
    teleportPoint.adjustGroupId(delta);
    // The id is read after the adjustment, so the message shows the new value. The true flag sends
    // it to the action bar rather than chat.
    player.displayClientMessage(
        Component.translatable(
            TooltipTranslationKeys.teleportRelayGroupId(),
            teleportPoint.getGroupId()
        ),
        true
    );
    return InteractionResult.CONSUME;
  }

  @Override
  public ItemStack getCloneItemStack(@Nonnull LevelReader level, @Nonnull BlockPos pos, @Nonnull BlockState state) {
    // Starts from the superclass's stack and adds the group id only when a teleport point entity
    // is present. Otherwise the plain stack is returned.
    ItemStack stack = super.getCloneItemStack(level, pos, state);
    BlockEntity blockEntity = level.getBlockEntity(pos);

    if (blockEntity instanceof StoneNetworkTeleportPointBlockEntity teleportPoint) {
      StoneNetworkTeleportGroups.writeGroupIdToTeleportPointItem(stack, teleportPoint.getGroupId());
    }

    return stack;
  }

  @Override
  protected List<ItemStack> getDrops(
      @Nonnull BlockState state,
      LootParams.Builder params) {
    List<ItemStack> drops = super.getDrops(state, params);
    // The block entity is an optional loot parameter. When it is absent or of another type, the
    // drops come back unchanged.
    BlockEntity blockEntity = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);

    if (!(blockEntity instanceof StoneNetworkTeleportPointBlockEntity teleportPoint)) {
      return drops;
    }

    // Each dropped stack gets the id written, including any stack the loot table yields besides
    // the block itself.
    for (ItemStack drop : drops) {
      StoneNetworkTeleportGroups.writeGroupIdToTeleportPointItem(drop, teleportPoint.getGroupId());
    }

    return drops;
  }
}
