// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player {
  public final List<Component> messages = new ArrayList<>();
  private final Level level;
  private final Inventory inventory = new Inventory();
  private boolean shiftKeyDown;
  protected Player(Level level) { this.level = level; }
  public Level level() { return level; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  public Inventory getInventory() { return inventory; }
  public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
  /**
   * Ignores the hand and always returns the main-hand item, unlike Minecraft, which returns the
   * offhand item for OFF_HAND.
   */
  public ItemStack getItemInHand(InteractionHand hand) { return getMainHandItem(); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items.set(inventory.selected, stack); }
  public boolean isSecondaryUseActive() { return shiftKeyDown; }
  public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
