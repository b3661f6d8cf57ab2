// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.tick;
import java.util.function.*;
import net.minecraft.world.level.*;
public abstract class LevelTickEvent extends net.neoforged.bus.api.Event {
  private final Level level;
  LevelTickEvent(Level level) { this.level = level; }
  public Level getLevel() { return level; }
  /**
   * haveTime is dropped; NeoForge exposes it through hasTime.
   */
  public static class Pre extends LevelTickEvent { public Pre(BooleanSupplier haveTime, Level level) { super(level); } }
  public static class Post extends LevelTickEvent { public Post(BooleanSupplier haveTime, Level level) { super(level); } }
}
