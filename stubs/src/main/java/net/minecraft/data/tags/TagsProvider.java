// Stand-in for Minecraft 1.21.1
package net.minecraft.data.tags;
import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
public abstract class TagsProvider<T> implements DataProvider {
  final Map<net.minecraft.resources.ResourceLocation, JsonArray> builders = new LinkedHashMap<>();
  final Registry<T> registry;
  private final PackOutput output;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  TagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
    this.output = output;
    this.registry = registry;
    this.lookupProvider = lookupProvider;
  }
  protected abstract void addTags(HolderLookup.Provider provider);
  /**
   * The lookup holds no tags here, unlike Minecraft, where it resolves this provider's tags.
   */
  public CompletableFuture<TagLookup<T>> contentsGetter() { return CompletableFuture.completedFuture(new TagLookup<>() {}); }
  public void run() {
    addTags(lookupProvider.join());
    builders.forEach((id, values) -> DataProvider.saveStable(JsonParser.parseString("{values:" + values + "}"), output.createPathProvider(PackOutput.Target.DATA_PACK, net.minecraft.core.registries.Registries.tagsDirPath(registry.key())).json(id)));
  }
  public interface TagLookup<T> {}
}
