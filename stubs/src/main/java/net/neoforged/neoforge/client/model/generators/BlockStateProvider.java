// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.data.*;
import net.minecraft.resources.*;
public abstract class BlockStateProvider implements DataProvider {
  private final BlockModelProvider blockModels;
  public BlockStateProvider(PackOutput output, String modid, net.neoforged.neoforge.common.data.ExistingFileHelper helper) { blockModels = new BlockModelProvider(output, modid, helper); }
  protected abstract void registerStatesAndModels();
  public BlockModelProvider models() { return blockModels; }
  public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(blockModels.modid(), name); }
  public void simpleBlockWithItem(net.minecraft.world.level.block.Block block, ModelFile model) {
    var id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block);
    blockModels.save("blockstates", id, "{variants:{'':{model:'" + model.location + "'}}}");
    blockModels.save("models", id.withPrefix("item/"), "{parent:'" + model.location + "'}");
  }
  /**
   * Takes no CachedOutput and returns nothing, unlike Minecraft's DataProvider.run.
   */
  public void run() { registerStatesAndModels(); }
}
