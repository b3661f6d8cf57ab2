// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state.properties;
public class BlockStateProperties {
  public static final BooleanProperty NORTH = BooleanProperty.create("north");
  public static final BooleanProperty SOUTH = BooleanProperty.create("south");
  public static final BooleanProperty EAST = BooleanProperty.create("east");
  public static final BooleanProperty WEST = BooleanProperty.create("west");
}
