// Stand-in for Jade 15
package snownee.jade.impl;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.entity.*;
import snownee.jade.api.*;
public class WailaRegistrationStandIn implements IWailaCommonRegistration, IWailaClientRegistration {
  private static final WailaRegistrationStandIn INSTANCE = new WailaRegistrationStandIn();
  private final List<Map.Entry<Class<?>, IJadeProvider>> providers = new ArrayList<>();
  public static void register(IWailaPlugin plugin) {
    plugin.register(INSTANCE);
    plugin.registerClient(INSTANCE);
  }
  public static List<Component> tooltip(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player) {
    var blockEntity = level.getBlockEntity(pos);
    var data = new CompoundTag();
    var accessor = new BlockAccessor() {
      public CompoundTag getServerData() { return data; }
      public BlockEntity getBlockEntity() { return blockEntity; }
    };
    // Server data is filled in during the same call, whereas Jade builds it on the server and
    // sends it to the client.
    matching(blockEntity).forEach(provider -> ((IServerDataProvider<BlockAccessor>) provider).appendServerData(data, accessor));
    List<Component> lines = new ArrayList<>();
    // Providers get a null config here, while Jade passes its plugin config.
    matching(level.getBlockState(pos).getBlock()).forEach(provider -> ((IBlockComponentProvider) provider).appendTooltip(lines::add, accessor, null));
    return lines;
  }
  private static java.util.stream.Stream<IJadeProvider> matching(Object target) { return INSTANCE.providers.stream().filter(entry -> entry.getKey().isInstance(target)).map(Map.Entry::getValue).distinct(); }
  public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass) { providers.add(Map.entry(blockEntityClass, dataProvider)); }
  public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends net.minecraft.world.level.block.Block> blockClass) { providers.add(Map.entry(blockClass, provider)); }
}
