// Stand-in for Minecraft 1.21.1: tag keys; members are read from every data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;
import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
  public boolean standInContains(ResourceLocation id) { return members(location, new HashSet<>()).contains(id); }
  private Set<ResourceLocation> members(ResourceLocation tag, Set<ResourceLocation> seen) {
    if (!seen.add(tag)) { return Set.of(); }
    Set<ResourceLocation> members = new HashSet<>();
    String path = "data/" + tag.getNamespace() + "/" + Registries.tagsDirPath(registry) + "/" + tag.getPath() + ".json";
    try {
      for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
          for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
            String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            members.addAll(entry.startsWith("#") ? members(ResourceLocation.parse(entry.substring(1)), seen)
                : Set.of(ResourceLocation.parse(entry)));
          }
        }
      }
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
    return members;
  }
}
