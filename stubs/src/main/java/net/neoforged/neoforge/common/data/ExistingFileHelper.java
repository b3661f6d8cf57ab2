// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common.data;
import java.nio.file.*;
public record ExistingFileHelper(Path existingPack) {
  /**
   * Searches only assets under this one folder.
   */
  public boolean exists(net.minecraft.resources.ResourceLocation loc, String pathSuffix, String pathPrefix) { return Files.isRegularFile(existingPack.resolve("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix)); }
}
