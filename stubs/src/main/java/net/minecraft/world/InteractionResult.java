// Stand-in for Minecraft 1.21.1: results of an interaction.
package net.minecraft.world;
public enum InteractionResult {
  SUCCESS,
  CONSUME,
  PASS,
  FAIL;
  public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}
