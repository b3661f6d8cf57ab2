// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"));
}
