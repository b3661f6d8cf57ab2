// Stand-in for NeoForge 21.1: writes block models to assets/<ns>/models/block/.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.JsonParser;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class BlockModelProvider {
  final PackOutput output;
  final String modid;
  private final ExistingFileHelper existingFileHelper;
  public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
    this.existingFileHelper = existingFileHelper;
  }
  public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
    if (!existingFileHelper.exists(texture, ".png", "textures")) { throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack"); }
    BlockModelBuilder model = new BlockModelBuilder(ResourceLocation.fromNamespaceAndPath(modid, "block/" + name));
    save("models", model.getLocation(), "{parent:'minecraft:block/cube_all',textures:{all:'" + texture + "'}}");
    return model;
  }
  void save(String kind, ResourceLocation id, String json) { DataProvider.saveStable(JsonParser.parseString(json), output.createPathProvider(PackOutput.Target.RESOURCE_PACK, kind).json(id)); }
}
