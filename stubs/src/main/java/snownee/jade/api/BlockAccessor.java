// Stand-in for Jade 15: what a provider knows about the looked-at block.
package snownee.jade.api;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.jetbrains.annotations.Nullable;
public interface BlockAccessor {
  CompoundTag getServerData();
  @Nullable BlockEntity getBlockEntity();
}
