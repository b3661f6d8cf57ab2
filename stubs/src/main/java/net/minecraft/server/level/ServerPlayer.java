// Stand-in for Minecraft 1.21.1
package net.minecraft.server.level;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
  public ServerPlayer(ServerLevel level) { super(level); }
}
