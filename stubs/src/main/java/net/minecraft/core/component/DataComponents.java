// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;
import net.minecraft.world.item.component.*;
public class DataComponents {
  public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = new DataComponentType<>();
}
