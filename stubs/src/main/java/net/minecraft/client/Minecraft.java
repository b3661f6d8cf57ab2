// Stand-in for Minecraft 1.21.1: the one client of this JVM, with its level and player.
package net.minecraft.client;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final ClientLevel level = new ClientLevel();
  public final LocalPlayer player = new LocalPlayer(level);
  public static Minecraft getInstance() { return INSTANCE; }
}
