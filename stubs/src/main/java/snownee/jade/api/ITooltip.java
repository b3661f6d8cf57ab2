// Stand-in for Jade 15: the tooltip that providers add lines to.
package snownee.jade.api;
import net.minecraft.network.chat.Component;
public interface ITooltip { void add(Component component); }
