/*
 * Maps each of the six directions to two boolean block-state properties: one for a network
 * connection and one for a machine connection. The horizontal network flags reuse the vanilla
 * properties. Up, down and all six machine flags are created here by name, and those names are the
 * keys used in block-state data.
 */
package com.dravelix.stoneionetwork.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public final class StoneNetworkThinConnections {
  public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
  public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
  public static final BooleanProperty EAST = BlockStateProperties.EAST;
  public static final BooleanProperty WEST = BlockStateProperties.WEST;
  public static final BooleanProperty UP = BooleanProperty.create("up");
  public static final BooleanProperty DOWN = BooleanProperty.create("down");

  public static final BooleanProperty NORTH_MACHINE = BooleanProperty.create("north_machine");
  public static final BooleanProperty SOUTH_MACHINE = BooleanProperty.create("south_machine");
  public static final BooleanProperty EAST_MACHINE = BooleanProperty.create("east_machine");
  public static final BooleanProperty WEST_MACHINE = BooleanProperty.create("west_machine");
  public static final BooleanProperty UP_MACHINE = BooleanProperty.create("up_machine");
  public static final BooleanProperty DOWN_MACHINE = BooleanProperty.create("down_machine");

  private StoneNetworkThinConnections() {
  }

  public static BooleanProperty networkPropertyFor(Direction direction) {
    // The switch covers all six Direction constants, so it needs no default branch and every
    // direction yields a property.
    return switch (direction) {
      case NORTH -> NORTH;
      case SOUTH -> SOUTH;
      case EAST -> EAST;
      case WEST -> WEST;
      case UP -> UP;
      case DOWN -> DOWN;
    };
  }

  public static BooleanProperty machinePropertyFor(Direction direction) {
    // Same lookup for the machine flags, so one face can carry a network flag and a machine flag
    // independently.
    return switch (direction) {
      case NORTH -> NORTH_MACHINE;
      case SOUTH -> SOUTH_MACHINE;
      case EAST -> EAST_MACHINE;
      case WEST -> WEST_MACHINE;
      case UP -> UP_MACHINE;
      case DOWN -> DOWN_MACHINE;
    };
  }
}
