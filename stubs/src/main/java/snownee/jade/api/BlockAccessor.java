// Stand-in for Jade 15
package snownee.jade.api;
public interface BlockAccessor {
  net.minecraft.nbt.CompoundTag getServerData();
  net.minecraft.world.level.block.entity.BlockEntity getBlockEntity();
}
