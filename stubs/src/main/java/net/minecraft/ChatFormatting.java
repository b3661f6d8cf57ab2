// Stand-in for Minecraft 1.21.1: text formatting codes.
package net.minecraft;
public enum ChatFormatting {
  GRAY
}
