// Stand-in for Minecraft 1.21.1
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class MappedRegistry<T> implements Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
  private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();
  public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  /**
   * Registration is never locked here, unlike a frozen Minecraft registry, which throws.
   */
  public void register(ResourceLocation id, T value) {
    if (byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
    byValue.put(value, id);
  }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(aliases.get(id))); }
  public ResourceLocation getKey(T value) { return byValue.get(value); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
  public void addAlias(ResourceLocation from, ResourceLocation to) { aliases.put(from, to); }
  public Iterator<T> iterator() { return byId.values().iterator(); }
}
