// Stand-in for Minecraft 1.21.1: the plain map-backed registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class MappedRegistry<T> implements Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
  private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();
  public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public void register(ResourceLocation id, T value) {
    if (byId.containsKey(id)) { throw new IllegalStateException("Duplicate registration " + id + " in " + key.location()); }
    byId.put(id, value);
    byValue.put(value, id);
  }
  @Override public ResourceKey<? extends Registry<T>> key() { return key; }
  @Override public T get(ResourceLocation id) {
    if (id == null) { return null; }
    T value = byId.get(id);
    return value != null || !aliases.containsKey(id) ? value : byId.get(aliases.get(id));
  }
  @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
  @Override public boolean containsKey(ResourceLocation id) { return get(id) != null; }
  @Override public Set<ResourceLocation> keySet() { return byId.keySet(); }
  @Override public void addAlias(ResourceLocation from, ResourceLocation to) { aliases.put(from, to); }
  @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
