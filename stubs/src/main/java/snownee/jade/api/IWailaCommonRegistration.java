// Stand-in for Jade 15: server-side provider registration.
package snownee.jade.api;
import net.minecraft.world.level.block.entity.BlockEntity;
public interface IWailaCommonRegistration { void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass); }
