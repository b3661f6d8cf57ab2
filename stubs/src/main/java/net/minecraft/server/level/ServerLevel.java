// Stand-in for Minecraft 1.21.1: a server level (saved data, players, ticks).
package net.minecraft.server.level;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
public class ServerLevel extends Level {
  private final DimensionDataStorage dataStorage;
  private final List<ServerPlayer> players = new ArrayList<>();
  public ServerLevel(DimensionDataStorage dataStorage) {
    super(false);
    this.dataStorage = dataStorage;
  }
  public DimensionDataStorage getDataStorage() { return dataStorage; }
  public List<ServerPlayer> players() { return players; }
  public void tick(BooleanSupplier hasTimeLeft) {
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(hasTimeLeft, this));
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(hasTimeLeft, this));
  }
  public void addNewPlayer(ServerPlayer player) {
    players.add(player);
    NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    Set<ChunkPos> chunks = new LinkedHashSet<>();
    for (BlockPos pos : blockStates.keySet()) { chunks.add(new ChunkPos(pos)); }
    for (ChunkPos chunk : chunks) { NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Sent(player, chunk, this)); }
  }
}
