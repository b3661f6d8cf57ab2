// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;
import net.minecraft.world.level.block.*;
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements net.minecraft.world.level.ItemLike {
  DeferredBlock(net.minecraft.resources.ResourceKey<Block> key) { super(key); }
  public net.minecraft.world.item.Item asItem() { return get().asItem(); }
}
