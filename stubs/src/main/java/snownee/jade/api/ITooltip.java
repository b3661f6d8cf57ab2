// Stand-in for Jade 15
package snownee.jade.api;
public interface ITooltip { void add(net.minecraft.network.chat.Component component); }
