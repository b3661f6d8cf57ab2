// Stand-in for Minecraft 1.21.1: a player on the server.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
  public ServerPlayer(ServerLevel level) { super(level); }
}
