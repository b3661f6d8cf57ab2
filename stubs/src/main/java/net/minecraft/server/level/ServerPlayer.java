// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
  public ServerPlayer(ServerLevel level) { super(level); }
}
