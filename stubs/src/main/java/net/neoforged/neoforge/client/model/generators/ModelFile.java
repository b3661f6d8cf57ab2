// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
public abstract class ModelFile {
  protected final ResourceLocation location;
  protected ModelFile(ResourceLocation location) { this.location = location; }
}
