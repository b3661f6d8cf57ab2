// Stand-in for Jade 15
package snownee.jade.api;
public interface IServerDataProvider<T> extends IJadeProvider { void appendServerData(net.minecraft.nbt.CompoundTag data, T accessor); }
