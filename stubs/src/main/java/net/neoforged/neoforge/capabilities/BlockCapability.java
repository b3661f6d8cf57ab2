// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
public class BlockCapability<T, C> {
  private static final Map<ResourceLocation, BlockCapability<?, ?>> CAPABILITIES = new HashMap<>();
  final Map<BlockEntityType<?>, List<ICapabilityProvider<BlockEntity, C, T>>> providers = new HashMap<>();
  public static synchronized <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) { return (BlockCapability<T, Direction>) CAPABILITIES.computeIfAbsent(name, key -> new BlockCapability<>()); }
  /**
   * Unlike NeoForge, lookup goes by block entity alone, and a null one gives null.
   */
  public T getCapability(BlockEntity blockEntity, C context) {
    return blockEntity == null ? null : providers.getOrDefault(blockEntity.getType(), List.of()).stream().map(provider -> provider.getCapability(blockEntity, context)).filter(Objects::nonNull).findFirst().orElse(null);
  }
}
