// Stand-in for NeoForge 21.1: chunk watch events.
package net.neoforged.neoforge.event.level;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.bus.api.Event;
public abstract class ChunkWatchEvent extends Event {
  private final ServerPlayer player;
  private final ChunkPos pos;
  private final ServerLevel level;
  protected ChunkWatchEvent(ServerPlayer player, ChunkPos pos, ServerLevel level) {
    this.player = player;
    this.pos = pos;
    this.level = level;
  }
  public ServerPlayer getPlayer() { return player; }
  public ChunkPos getPos() { return pos; }
  public ServerLevel getLevel() { return level; }
  public static class Sent extends ChunkWatchEvent {
    public Sent(ServerPlayer player, ChunkPos pos, ServerLevel level) { super(player, pos, level); }
  }
}
