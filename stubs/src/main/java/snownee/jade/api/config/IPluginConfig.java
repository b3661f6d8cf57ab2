// Stand-in for Jade 15: plugin configuration handed to tooltip providers.
package snownee.jade.api.config;
public interface IPluginConfig {}
