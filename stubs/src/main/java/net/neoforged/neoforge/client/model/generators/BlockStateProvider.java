// Stand-in for NeoForge 21.1: writes block states, block models and block item models.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class BlockStateProvider implements DataProvider {
  private final BlockModelProvider blockModels;
  public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) { blockModels = new BlockModelProvider(output, modid, helper); }
  protected abstract void registerStatesAndModels();
  public BlockModelProvider models() { return blockModels; }
  public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(blockModels.modid, name); }
  public void simpleBlockWithItem(Block block, ModelFile model) {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
    blockModels.save("blockstates", id, "{variants:{'':{model:'" + model.getLocation() + "'}}}");
    blockModels.save("models", id.withPrefix("item/"), "{parent:'" + model.getLocation() + "'}");
  }
  @Override public void run() { registerStatesAndModels(); }
}
