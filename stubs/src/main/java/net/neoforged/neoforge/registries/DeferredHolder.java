// Stand-in for NeoForge 21.1: a registry entry that resolves once its registry is filled.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  protected final ResourceKey<R> key;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
  @Override @SuppressWarnings("unchecked")
  public T get() {
    Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
    T value = registry == null ? null : (T) registry.get(key.location());
    if (value == null) { throw new NullPointerException("Trying to access unbound value: " + key); }
    return value;
  }
  public ResourceLocation getId() { return key.location(); }
  public ResourceKey<R> getKey() { return key; }
}
