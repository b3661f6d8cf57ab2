// Stand-in for Minecraft 1.21.1
package net.minecraft.core.component;
public class DataComponents {
  public static final DataComponentType<net.minecraft.world.item.component.CustomData> BLOCK_ENTITY_DATA = new DataComponentType<>();
}
