// Stand-in for Minecraft 1.21.1: a tag provider taking the registered objects themselves.
package net.minecraft.data.tags;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
  protected IntrinsicHolderTagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, registry, lookupProvider); }
  protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
    JsonArray values = builders.computeIfAbsent(tag.location(), id -> new JsonArray());
    return new IntrinsicTagAppender<>(value -> values.add(registry.getKey(value).toString()));
  }
  public static class IntrinsicTagAppender<T> {
    private final Consumer<T> adder;
    IntrinsicTagAppender(Consumer<T> adder) { this.adder = adder; }
    @SafeVarargs public final IntrinsicTagAppender<T> add(T... toAdd) {
      List.of(toAdd).forEach(adder);
      return this;
    }
  }
}
