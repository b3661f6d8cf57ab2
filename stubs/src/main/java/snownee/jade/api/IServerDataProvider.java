// Stand-in for Jade 15: a provider writing server data for the client tooltip.
package snownee.jade.api;
import net.minecraft.nbt.CompoundTag;
public interface IServerDataProvider<T> extends IJadeProvider { void appendServerData(CompoundTag data, T accessor); }
