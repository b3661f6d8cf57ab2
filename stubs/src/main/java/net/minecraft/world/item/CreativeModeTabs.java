// Stand-in for Minecraft 1.21.1: the vanilla creative tab keys the mod names.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"));
  private CreativeModeTabs() {}
}
