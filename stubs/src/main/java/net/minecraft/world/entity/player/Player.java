// Stand-in for Minecraft 1.21.1: players. Messages shown to the player are kept in `messages`.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player extends Entity {
  public final List<Component> messages = new ArrayList<>();
  private final Inventory inventory = new Inventory();
  private ItemStack offhand = ItemStack.EMPTY;
  protected Player(Level level) { super(level); }
  public Inventory getInventory() { return inventory; }
  public boolean addItem(ItemStack stack) { return inventory.add(stack); }
  public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
  public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : offhand; }
  public void setItemInHand(InteractionHand hand, ItemStack stack) {
    if (hand == InteractionHand.MAIN_HAND) {
      inventory.items.set(inventory.selected, stack);
    } else {
      offhand = stack;
    }
  }
  public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
  public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
