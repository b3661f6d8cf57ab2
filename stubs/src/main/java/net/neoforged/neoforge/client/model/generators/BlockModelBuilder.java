// Stand-in for NeoForge 21.1: a generated block model, kept as its JSON.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
public class BlockModelBuilder extends ModelFile {
    final JsonObject json = new JsonObject();
    BlockModelBuilder(ResourceLocation location) { super(location); }
}
