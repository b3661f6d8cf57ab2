// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;
public class BlockModelBuilder extends ModelFile {
  BlockModelBuilder(net.minecraft.resources.ResourceLocation location) { super(location); }
}
