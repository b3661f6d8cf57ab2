// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class Items {
  public static final Item AIR = register("air", new Item(new Item.Properties()));
  public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
  public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
  public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
  public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
  public static final Item ENDER_PEARL = register("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
  private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
