// Stand-in for Jade 15
package snownee.jade.api;
public interface IWailaCommonRegistration { void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends net.minecraft.world.level.block.entity.BlockEntity> blockEntityClass); }
