// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: the server's right-click-on-block flow.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
public class ServerPlayerGameMode {
  private final ServerPlayer player;
  public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
  public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
    PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(
        new PlayerInteractEvent.RightClickBlock(player, hand, hitResult.getBlockPos(), hitResult));
    if (event.isCanceled()) { return event.getCancellationResult(); }
    BlockState state = level.getBlockState(hitResult.getBlockPos());
    boolean handsBusy = !player.getMainHandItem().isEmpty() || !player.getItemInHand(InteractionHand.OFF_HAND).isEmpty();
    if (!(player.isSecondaryUseActive() && handsBusy)) {
      ItemInteractionResult itemResult = state.useItemOn(stack, level, player, hand, hitResult);
      if (itemResult.consumesAction()) { return itemResult.result(); }
      if (itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
        InteractionResult blockResult = state.useWithoutItem(level, player, hitResult);
        if (blockResult.consumesAction()) { return blockResult; }
      }
    }
    return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hitResult));
  }
}
