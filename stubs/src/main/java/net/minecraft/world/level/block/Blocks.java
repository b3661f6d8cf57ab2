// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
public class Blocks {
  public static final Block AIR = register("air");
  public static final Block STONE = register("stone");
  /**
   * Both blocks get bare default properties, unlike Minecraft's air and stone.
   */
  private static Block register(String name) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of())); }
}
