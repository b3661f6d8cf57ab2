// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;
import net.minecraft.world.item.*;
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements net.minecraft.world.level.ItemLike {
  DeferredItem(net.minecraft.resources.ResourceKey<Item> key) { super(key); }
  public Item asItem() { return get(); }
}
