// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
public class Tags {
  public static class Items { public static final TagKey<Item> TOOLS_WRENCH = ItemTags.create(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("c", "tools/wrench")); }
}
