// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.data;
import java.nio.file.*;
import java.util.*;
public record ExistingFileHelper(Collection<Path> existingPacks) {
  public boolean exists(net.minecraft.resources.ResourceLocation loc, String pathSuffix, String pathPrefix) { return existingPacks.stream().anyMatch(pack -> Files.isRegularFile(pack.resolve("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix))); }
}
