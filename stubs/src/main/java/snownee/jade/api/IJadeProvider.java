// Stand-in for Jade 15
package snownee.jade.api;
public interface IJadeProvider { net.minecraft.resources.ResourceLocation getUid(); }
