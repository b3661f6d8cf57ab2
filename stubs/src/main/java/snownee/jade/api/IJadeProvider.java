// Stand-in for Jade 15: the base of every provider, named by its uid.
package snownee.jade.api;
import net.minecraft.resources.ResourceLocation;
public interface IJadeProvider { ResourceLocation getUid(); }
