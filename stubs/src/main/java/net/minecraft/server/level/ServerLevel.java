// Stand-in for Minecraft 1.21.1
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
public class ServerLevel extends Level {
  private final DimensionDataStorage dataStorage;
  private final List<ServerPlayer> players = new ArrayList<>();
  public ServerLevel(DimensionDataStorage dataStorage) {
    super(false);
    this.dataStorage = dataStorage;
  }
  public DimensionDataStorage getDataStorage() { return dataStorage; }
  public List<ServerPlayer> players() { return players; }
  /**
   * Only posts the Pre and Post tick events.
   */
  public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(hasTimeLeft, this));
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(hasTimeLeft, this));
  }
  /**
   * Unlike Minecraft, also posts login and chunk-sent events for chunks with block states.
   */
  public void addNewPlayer(ServerPlayer player) {
    players.add(player);
    NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    blockStates.keySet().stream().map(ChunkPos::new).distinct().forEach(chunk -> NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.level.ChunkWatchEvent.Sent(player, chunk, this)));
  }
}
