// Stand-in for Minecraft 1.21.1
package net.minecraft.tags;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
  /**
   * Not in Minecraft: resolves membership by reading tag files from the classpath and following #
   * references.
   */
  public boolean standInContains(ResourceLocation id) { return contains(location, id, new HashSet<>()); }
  private boolean contains(ResourceLocation tag, ResourceLocation id, Set<ResourceLocation> seen) {
    if (!seen.add(tag)) { return false; }
    try {
      for (var url : Collections.list(TagKey.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/" + Registries.tagsDirPath(registry) + "/" + tag.getPath() + ".json"))) {
        try (var reader = new InputStreamReader(url.openStream())) {
          for (var value : com.google.gson.JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
            var entry = value.getAsString();
            if (entry.startsWith("#") ? contains(ResourceLocation.parse(entry.substring(1)), id, seen) : ResourceLocation.parse(entry).equals(id)) { return true; }
          }
        }
      }
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
    return false;
  }
}
