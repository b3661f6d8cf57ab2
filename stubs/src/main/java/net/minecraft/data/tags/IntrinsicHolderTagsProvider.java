// Stand-in for Minecraft 1.21.1
package net.minecraft.data.tags;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
  protected IntrinsicHolderTagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, registry, lookupProvider); }
  protected IntrinsicTagAppender<T> tag(net.minecraft.tags.TagKey<T> tag) {
    var values = builders.computeIfAbsent(tag.location(), id -> new com.google.gson.JsonArray());
    return new IntrinsicTagAppender<>(value -> values.add(registry.getKey(value).toString()));
  }
  public record IntrinsicTagAppender<T>(java.util.function.Consumer<T> adder) {
    @SafeVarargs public final IntrinsicTagAppender<T> add(T... toAdd) {
      java.util.List.of(toAdd).forEach(adder);
      return this;
    }
  }
}
