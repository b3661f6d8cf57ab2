// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
  protected final ResourceKey<R> key;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  /**
   * Unregistered blocks or items give air; NeoForge throws.
   */
  public T get() { return (T) java.util.Objects.requireNonNull(net.minecraft.core.registries.BuiltInRegistries.REGISTRY.get(key.registry()).get(key.location()), () -> "Trying to access unbound value: " + key); }
  public ResourceLocation getId() { return key.location(); }
}
