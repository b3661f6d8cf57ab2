// Stand-in for Minecraft 1.21.1: the client's level (it holds no blocks here; packets reach it).
package net.minecraft.client.multiplayer;
import net.minecraft.world.level.Level;
public class ClientLevel extends Level {
  public ClientLevel() { super(true); }
}
