// Stand-in for Minecraft 1.21.1: entities (only what players need here).
package net.minecraft.world.entity;
import net.minecraft.world.level.Level;
public abstract class Entity {
  private final Level level;
  private boolean shiftKeyDown;
  protected Entity(Level level) { this.level = level; }
  public Level level() { return level; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
