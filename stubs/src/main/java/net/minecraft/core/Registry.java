// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: a registry of id -> value, with NeoForge's aliases.
package net.minecraft.core;
import java.util.Set;
import net.minecraft.resources.*;
import org.jetbrains.annotations.Nullable;
public interface Registry<T> extends Iterable<T> {
  ResourceKey<? extends Registry<T>> key();
  @Nullable T get(@Nullable ResourceLocation id);
  @Nullable ResourceLocation getKey(T value);
  boolean containsKey(ResourceLocation id);
  Set<ResourceLocation> keySet();
  void addAlias(ResourceLocation from, ResourceLocation to);
  static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    ((MappedRegistry<V>) registry).register(id, value);
    return value;
  }
}
