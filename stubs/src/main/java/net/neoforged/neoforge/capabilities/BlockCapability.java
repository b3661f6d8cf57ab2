// Stand-in for NeoForge 21.1: block capabilities, one instance per name, answered by the providers registered for a block entity type.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;
public final class BlockCapability<T, C> {
  private static final Map<ResourceLocation, BlockCapability<?, ?>> CAPABILITIES = new ConcurrentHashMap<>();
  private final ResourceLocation name;
  private final Class<T> typeClass;
  final Map<BlockEntityType<?>, List<ICapabilityProvider<BlockEntity, C, T>>> providers = new HashMap<>();
  private BlockCapability(ResourceLocation name, Class<T> typeClass) {
    this.name = name;
    this.typeClass = typeClass;
  }
  public static <T> BlockCapability<T, @Nullable Direction> createSided(ResourceLocation name, Class<T> typeClass) { return create(name, typeClass, Direction.class); }
  @SuppressWarnings("unchecked") public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) { return (BlockCapability<T, C>) CAPABILITIES.computeIfAbsent(name, key -> new BlockCapability<>(key, typeClass)); }
  public ResourceLocation name() { return name; }
  @Nullable public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity, C context) {
    BlockEntity target = blockEntity != null ? blockEntity : level.getBlockEntity(pos);
    if (target == null) { return null; }
    for (ICapabilityProvider<BlockEntity, C, T> provider : providers.getOrDefault(target.getType(), List.of())) {
      T result = provider.getCapability(target, context);
      if (result != null) { return result; }
    }
    return null;
  }
  void register(BlockEntityType<?> type, ICapabilityProvider<BlockEntity, C, T> provider) { providers.computeIfAbsent(type, key -> new ArrayList<>()).add(provider); }
}
