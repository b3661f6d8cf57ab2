// Stand-in for Jade 15: keeps the plugins' providers and answers what Jade would show at a position.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;

public final class WailaRegistrationStandIn implements IWailaCommonRegistration, IWailaClientRegistration {
    private static final WailaRegistrationStandIn INSTANCE = new WailaRegistrationStandIn();

    private final List<Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>>> dataProviders = new ArrayList<>();
    private final List<Map.Entry<Class<? extends Block>, IBlockComponentProvider>> componentProviders = new ArrayList<>();

    private WailaRegistrationStandIn() {
    }

    /** Runs both registration methods of the plugin, as Jade does on a client that hosts a server. */
    public static void register(IWailaPlugin plugin) {
        plugin.register(INSTANCE);
        plugin.registerClient(INSTANCE);
    }

    /**
     * The lines Jade would add for the block at pos: the server data providers matching the block
     * entity fill one tag, then the component providers matching the block read it.
     */
    public static List<Component> tooltip(Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        Block block = level.getBlockState(pos).getBlock();
        CompoundTag data = new CompoundTag();
        BlockAccessor accessor = new BlockAccessor() {
            @Override
            public CompoundTag getServerData() {
                return data;
            }

            @Override
            public BlockEntity getBlockEntity() {
                return blockEntity;
            }
        };
        Set<IServerDataProvider<BlockAccessor>> dataProviders = new LinkedHashSet<>();
        for (Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>> entry : INSTANCE.dataProviders) {
            if (entry.getKey().isInstance(blockEntity)) {
                dataProviders.add(entry.getValue());
            }
        }
        dataProviders.forEach(provider -> provider.appendServerData(data, accessor));
        Set<IBlockComponentProvider> componentProviders = new LinkedHashSet<>();
        for (Map.Entry<Class<? extends Block>, IBlockComponentProvider> entry : INSTANCE.componentProviders) {
            if (entry.getKey().isInstance(block)) {
                componentProviders.add(entry.getValue());
            }
        }
        List<Component> lines = new ArrayList<>();
        componentProviders.forEach(provider -> provider.appendTooltip(lines::add, accessor, null));
        return lines;
    }

    @Override
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass) {
        dataProviders.add(Map.entry(blockEntityClass, dataProvider));
    }

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        componentProviders.add(Map.entry(blockClass, provider));
    }
}
