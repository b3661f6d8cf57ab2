// Stand-in for Minecraft 1.21.1
package net.minecraft;
public enum ChatFormatting { GRAY }
