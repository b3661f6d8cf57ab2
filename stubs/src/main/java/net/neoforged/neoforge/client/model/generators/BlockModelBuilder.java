// Stand-in for NeoForge 21.1: a generated block model.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
public class BlockModelBuilder extends ModelFile {
  BlockModelBuilder(ResourceLocation location) { super(location); }
}
