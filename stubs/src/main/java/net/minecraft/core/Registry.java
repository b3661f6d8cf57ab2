// Stand-in for Minecraft 1.21.1
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Registry<T> extends Iterable<T> {
  ResourceKey<? extends Registry<T>> key();
  T get(ResourceLocation id);
  ResourceLocation getKey(T value);
  java.util.Set<ResourceLocation> keySet();
  void addAlias(ResourceLocation from, ResourceLocation to);
  static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    ((MappedRegistry<V>) registry).register(id, value);
    return value;
  }
}
