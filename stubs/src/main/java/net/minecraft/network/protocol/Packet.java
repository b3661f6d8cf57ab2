// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.protocol;
import net.minecraft.network.*;
public interface Packet<T extends PacketListener> {}
