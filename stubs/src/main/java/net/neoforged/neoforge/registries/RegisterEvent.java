// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class RegisterEvent extends net.neoforged.bus.api.Event {
  private final Registry<?> registry;
  public RegisterEvent(Registry<?> registry) { this.registry = registry; }
  public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }
  public Registry<?> getRegistry() { return registry; }
  public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, java.util.function.Supplier<T> valueSupplier) {
    if (registry.key().equals(registryKey)) { Registry.register((Registry<T>) registry, name, valueSupplier.get()); }
  }
}
