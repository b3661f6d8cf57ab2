// Stand-in for NeoForge 21.1: common tags the mod names.
package net.neoforged.neoforge.common;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;
public class Tags {
  public static class Items { public static final TagKey<Item> TOOLS_WRENCH = ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/wrench")); }
}
