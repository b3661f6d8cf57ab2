// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.storage.loot.parameters;
public class LootContextParams {
  /**
   * Only BLOCK_ENTITY is declared here; Minecraft defines many more parameters.
   */
  public static final LootContextParam<net.minecraft.world.level.block.entity.BlockEntity> BLOCK_ENTITY = new LootContextParam<>();
}
