// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common.data;
public abstract class BlockTagsProvider extends net.minecraft.data.tags.IntrinsicHolderTagsProvider<net.minecraft.world.level.block.Block> {
  /**
   * modId and helper are ignored; NeoForge passes both on.
   */
  public BlockTagsProvider(net.minecraft.data.PackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper helper) { super(output, net.minecraft.core.registries.BuiltInRegistries.BLOCK, lookupProvider); }
}
