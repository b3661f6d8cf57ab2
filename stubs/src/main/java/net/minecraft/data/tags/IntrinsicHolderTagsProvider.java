// Stand-in for Minecraft 1.21.1: a tag provider whose entries are added as the registered objects themselves.
package net.minecraft.data.tags;
import com.google.gson.JsonArray;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) { super(output, registryKey, lookupProvider, modId, existingFileHelper); }
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) { return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), registry); }
    public static class IntrinsicTagAppender<T> {
        private final JsonArray builder;
        private final Registry<T> registry;
        IntrinsicTagAppender(JsonArray builder, Registry<T> registry) {
            this.builder = builder;
            this.registry = registry;
        }
        @SafeVarargs public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) { builder.add(registry.getKey(value).toString()); }
            return this;
        }
    }
}
