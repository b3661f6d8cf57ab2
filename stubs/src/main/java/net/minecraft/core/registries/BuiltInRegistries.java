// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
  public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(Registries.key("root"));
  public static final Registry<Block> BLOCK = create(Registries.BLOCK);
  public static final Registry<Item> ITEM = create(Registries.ITEM);
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
  private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
    MappedRegistry<T> registry = new MappedRegistry<>(key);
    REGISTRY.register(key.location(), registry);
    return registry;
  }
}
