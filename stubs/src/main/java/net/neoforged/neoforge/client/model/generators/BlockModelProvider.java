// Stand-in for NeoForge 21.1: generated block models, assets/<modid>/models/block/<name>.json.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class BlockModelProvider {
    final List<BlockModelBuilder> generatedModels = new ArrayList<>();
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    BlockModelProvider(String modid, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }
    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, ".png", "textures")) { throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack"); }
        BlockModelBuilder model = new BlockModelBuilder(ResourceLocation.fromNamespaceAndPath(modid, "block/" + name));
        model.json.addProperty("parent", "minecraft:block/cube_all");
        model.json.add("textures", new JsonObject());
        model.json.getAsJsonObject("textures").addProperty("all", texture.toString());
        generatedModels.add(model);
        return model;
    }
}
