// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.tags;
import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
  protected IntrinsicHolderTagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, registry, lookupProvider); }
  protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
    JsonArray values = builders.computeIfAbsent(tag.location(), id -> new JsonArray());
    return new IntrinsicTagAppender<>(value -> values.add(registry.getKey(value).toString()));
  }
  public record IntrinsicTagAppender<T>(Consumer<T> adder) {
    @SafeVarargs public final IntrinsicTagAppender<T> add(T... toAdd) {
      List.of(toAdd).forEach(adder);
      return this;
    }
  }
}
