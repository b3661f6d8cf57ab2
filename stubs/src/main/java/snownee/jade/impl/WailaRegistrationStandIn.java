// Stand-in for Jade 15: keeps the plugins' providers and answers what Jade would show at a position.
package snownee.jade.impl;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.*;
public final class WailaRegistrationStandIn implements IWailaCommonRegistration, IWailaClientRegistration {
  private static final WailaRegistrationStandIn INSTANCE = new WailaRegistrationStandIn();
  private final List<Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>>> dataProviders = new ArrayList<>();
  private final List<Map.Entry<Class<? extends Block>, IBlockComponentProvider>> componentProviders = new ArrayList<>();
  private WailaRegistrationStandIn() {}
  public static void register(IWailaPlugin plugin) {
    plugin.register(INSTANCE);
    plugin.registerClient(INSTANCE);
  }
  public static List<Component> tooltip(Level level, BlockPos pos, Player player) {
    BlockEntity blockEntity = level.getBlockEntity(pos);
    Block block = level.getBlockState(pos).getBlock();
    CompoundTag data = new CompoundTag();
    BlockAccessor accessor = new BlockAccessor() {
      @Override public CompoundTag getServerData() { return data; }
      @Override public BlockEntity getBlockEntity() { return blockEntity; }
    };
    Set<IServerDataProvider<BlockAccessor>> dataProviders = new LinkedHashSet<>();
    for (Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>> entry : INSTANCE.dataProviders) {
      if (entry.getKey().isInstance(blockEntity)) { dataProviders.add(entry.getValue()); }
    }
    dataProviders.forEach(provider -> provider.appendServerData(data, accessor));
    Set<IBlockComponentProvider> componentProviders = new LinkedHashSet<>();
    for (Map.Entry<Class<? extends Block>, IBlockComponentProvider> entry : INSTANCE.componentProviders) {
      if (entry.getKey().isInstance(block)) { componentProviders.add(entry.getValue()); }
    }
    List<Component> lines = new ArrayList<>();
    componentProviders.forEach(provider -> provider.appendTooltip(lines::add, accessor, null));
    return lines;
  }
  @Override public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass) { dataProviders.add(Map.entry(blockEntityClass, dataProvider)); }
  @Override public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) { componentProviders.add(Map.entry(blockClass, provider)); }
}
