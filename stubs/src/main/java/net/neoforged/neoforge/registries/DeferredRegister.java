// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
  public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  /**
   * Duplicate names and late additions aren't rejected; NeoForge throws for both.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredHolder<>(key(name)), supplier); }
  ResourceKey<T> key(String name) { return ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name)); }
  <I extends T, H extends DeferredHolder<T, I>> H add(H holder, Supplier<? extends I> supplier) {
    entries.put(holder, supplier);
    return holder;
  }
  public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries.keySet(); }
  /**
   * Calling this twice adds a second listener, where NeoForge throws.
   */
  public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> event.register(registryKey, holder.getId(), supplier::get))); }
  /**
   * Only register exists here; NeoForge's helpers such as registerSimpleBlock are absent.
   */
  public static class Blocks extends DeferredRegister<Block> {
    Blocks(String namespace) { super(Registries.BLOCK, namespace); }
    public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) { return add(new DeferredBlock<>(key(name)), supplier); }
  }
  public static class Items extends DeferredRegister<Item> {
    Items(String namespace) { super(Registries.ITEM, namespace); }
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredItem<>(key(name)), supplier); }
  }
}
