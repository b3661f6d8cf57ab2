// Stand-in for Jade 15
package snownee.jade.api;
public interface IBlockComponentProvider extends IJadeProvider { void appendTooltip(ITooltip tooltip, BlockAccessor accessor, snownee.jade.api.config.IPluginConfig config); }
