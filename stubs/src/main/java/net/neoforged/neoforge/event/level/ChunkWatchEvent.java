// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.level;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public abstract class ChunkWatchEvent extends net.neoforged.bus.api.Event {
  public static class Sent extends ChunkWatchEvent {
    private final ServerPlayer player;
    private final ChunkPos pos;
    /**
     * level is dropped, so there is no getLevel as NeoForge has.
     */
    public Sent(ServerPlayer player, ChunkPos pos, ServerLevel level) {
      this.player = player;
      this.pos = pos;
    }
    public ServerPlayer getPlayer() { return player; }
    public ChunkPos getPos() { return pos; }
  }
}
