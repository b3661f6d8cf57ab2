// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.data.*;
import net.minecraft.resources.*;
public record BlockModelProvider(PackOutput output, String modid, net.neoforged.neoforge.common.data.ExistingFileHelper existingFileHelper) {
  public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
    if (!existingFileHelper.exists(texture, ".png", "textures")) { throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack"); }
    var model = new BlockModelBuilder(ResourceLocation.fromNamespaceAndPath(modid, "block/" + name));
    // Writes the model file at once instead of collecting it for the provider's run.
    save("models", model.location, "{parent:'minecraft:block/cube_all',textures:{all:'" + texture + "'}}");
    return model;
  }
  void save(String kind, ResourceLocation id, String json) { DataProvider.saveStable(com.google.gson.JsonParser.parseString(json), output.createPathProvider(PackOutput.Target.RESOURCE_PACK, kind).json(id)); }
}
