// Stand-in for Minecraft 1.21.1
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public class BuiltInRegistries {
  public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(Registries.key("root"));
  public static final Registry<net.minecraft.world.level.block.Block> BLOCK = create(Registries.BLOCK);
  public static final Registry<Item> ITEM = create(Registries.ITEM);
  public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
  private static <T> Registry<T> create(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) {
    var registry = new MappedRegistry<T>(key);
    REGISTRY.register(key.location(), registry);
    return registry;
  }
}
