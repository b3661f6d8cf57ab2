// Stand-in for Minecraft 1.21.1
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.event.entity.player.*;
public class ServerPlayerGameMode {
  /**
   * Skips the spectator, cooldown and creative handling that Minecraft applies.
   */
  public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
    var event = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hitResult.getBlockPos(), hitResult));
    if (event.isCanceled()) { return event.getCancellationResult(); }
    var state = level.getBlockState(hitResult.getBlockPos());
    // Checks only the main hand; Minecraft also counts the offhand item when sneaking.
    if (!player.isSecondaryUseActive() || player.getMainHandItem().isEmpty()) {
      var itemResult = state.useItemOn(stack, level, player, hand, hitResult);
      var result = itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, hitResult) : itemResult.result();
      if (result.consumesAction()) { return result; }
    }
    return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new net.minecraft.world.item.context.UseOnContext(player, hand, hitResult));
  }
}
