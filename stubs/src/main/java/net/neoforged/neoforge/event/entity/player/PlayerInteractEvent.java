// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public abstract class PlayerInteractEvent extends PlayerEvent {
  private final InteractionHand hand;
  private final BlockPos pos;
  PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
    super(player);
    this.hand = hand;
    this.pos = pos;
  }
  public InteractionHand getHand() { return hand; }
  public net.minecraft.world.item.ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
  public BlockPos getPos() { return pos; }
  public net.minecraft.world.level.Level getLevel() { return getEntity().level(); }
  /**
   * Only the cancellation result is modelled; NeoForge's separate block-use and item-use results
   * are absent.
   */
  public static class RightClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
    private final BlockHitResult hitVec;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
      super(player, hand, pos);
      this.hitVec = hitVec;
    }
    public BlockHitResult getHitVec() { return hitVec; }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
  }
}
