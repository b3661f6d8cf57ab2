// Stand-in for Minecraft 1.21.1
package net.minecraft.world;
public enum ItemInteractionResult {
  SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
  public InteractionResult result() { return InteractionResult.values()[ordinal()]; }
}
