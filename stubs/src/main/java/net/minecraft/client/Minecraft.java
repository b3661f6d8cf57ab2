// Stand-in for Minecraft 1.21.1
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final ClientLevel level = new ClientLevel();
  /**
   * level and player are never null in this stub, unlike Minecraft, where they are null outside a
   * world.
   */
  public final LocalPlayer player = new LocalPlayer(level);
  public static Minecraft getInstance() { return INSTANCE; }
}
