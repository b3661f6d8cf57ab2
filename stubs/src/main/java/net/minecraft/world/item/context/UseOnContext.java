// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.context;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public class UseOnContext {
  final Player player;
  final InteractionHand hand;
  final BlockHitResult hitResult;
  public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
    this.player = player;
    this.hand = hand;
    this.hitResult = hitResult;
  }
  /**
   * Reads the player's level, unlike Minecraft, which stores the level and allows no player.
   */
  public net.minecraft.world.level.Level getLevel() { return player.level(); }
  public net.minecraft.world.item.ItemStack getItemInHand() { return player.getItemInHand(hand); }
  public net.minecraft.core.BlockPos getClickedPos() { return hitResult.getBlockPos(); }
}
