// Stand-in for Minecraft 1.21.1: packet listeners.
package net.minecraft.network;
public interface PacketListener {}
