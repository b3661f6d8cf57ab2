// Stand-in for NeoForge 21.1: whether a resource exists in the given resource folders.
package net.neoforged.neoforge.common.data;
import java.nio.file.*;
import java.util.Collection;
import net.minecraft.resources.*;
public class ExistingFileHelper {
  private final Collection<Path> existingPacks;
  public ExistingFileHelper(Collection<Path> existingPacks) { this.existingPacks = existingPacks; }
  public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) { return existingPacks.stream().anyMatch(pack -> Files.isRegularFile(pack.resolve("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix))); }
}
