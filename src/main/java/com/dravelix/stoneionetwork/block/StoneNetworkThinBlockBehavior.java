/*
 * Keeps the thin blocks' arm properties in step with their neighbours, builds their shapes and
 * handles wrench clicks on their parts. Connection updates are collected per level in PENDING and
 * applied only when flushPendingConnectionUpdates runs for that level. Collision shapes depend
 * only on the arm properties and are cached per state, while interaction shapes add a plate on
 * each blocked face. A wrench toggle flips one face's blocked flag, then requeues and rebuilds
 * both sides of that face.
 */
package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.network.StoneNetworkConnectionTargets;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Logic of the four thin blocks, reached through StoneNetworkRelayBlock: arms computed from the
 * neighbours, shapes built from the arms, and the wrench actions on single faces.
 */
public final class StoneNetworkThinBlockBehavior {
  private static final VoxelShape CORE = Block.box(5, 5, 5, 11, 11, 11);
  /**
   * Indexed by Direction.ordinal() (down, up, north, south, west, east). Each 4-pixel arm runs
   * from the core's face to the block edge; for example, the up arm spans y 11 to 16.
   */
  private static final VoxelShape[] ARMS = {
      Block.box(6, 0, 6, 10, 5, 10), Block.box(6, 11, 6, 10, 16, 10), Block.box(6, 6, 0, 10, 10, 5),
      Block.box(6, 6, 11, 10, 10, 16), Block.box(0, 6, 6, 5, 10, 10), Block.box(11, 6, 6, 16, 10, 10)};
  /**
   * Uses the same order as ARMS: an 8 by 8 plate, one pixel thick, on each block face.
   */
  private static final VoxelShape[] PLATES = {
      Block.box(4, 0, 4, 12, 1, 12), Block.box(4, 15, 4, 12, 16, 12), Block.box(4, 4, 0, 12, 12, 1),
      Block.box(4, 4, 15, 12, 12, 16), Block.box(0, 4, 4, 1, 12, 12), Block.box(15, 4, 4, 16, 12, 12)};
  /**
   * The click point lies on the surface of the part that was hit, and AABB.contains excludes the
   * maximum edges, so the bounds are widened by this much before testing.
   */
  private static final double HIT_EPSILON = 1.0E-4;
  /**
   * Keyed by the whole state, although only the arm properties shape the result; states are
   * finite, so the cache is bounded.
   */
  private static final Map<BlockState, VoxelShape> SHAPES = new ConcurrentHashMap<>();
  /**
   * WeakHashMap lets a level's queue go once nothing else holds that level.
   */
  private static final Map<Level, Set<BlockPos>> PENDING = new WeakHashMap<>();

  private StoneNetworkThinBlockBehavior() {
  }

  public static void addConnectionProperties(StateDefinition.Builder<Block, BlockState> builder) {
    for (Direction direction : Direction.values()) {
      builder.add(StoneNetworkThinConnections.networkPropertyFor(direction));
      builder.add(StoneNetworkThinConnections.machinePropertyFor(direction));
    }
  }

  public static BlockState withoutConnections(BlockState state) {
    for (Direction direction : Direction.values()) {
      state = withArms(state, direction, false, false);
    }
    return state;
  }

  public static void queueConnectionUpdate(Level level, BlockPos pos) {
    StoneNetworkTopology.queue(PENDING, level, pos);
  }

  public static void flushPendingConnectionUpdates(Level level) {
    for (BlockPos pos : StoneNetworkTopology.takeQueue(PENDING, level)) {
      BlockState state = level.getBlockState(pos);
      // The block may have been replaced since it was queued; such positions are dropped.
      if (!(state.getBlock() instanceof StoneNetworkThinConnectable)) {
        continue;
      }
      BlockState connected = state;
      for (Direction direction : Direction.values()) {
        BlockPos neighborPos = pos.relative(direction);
        // A network arm needs both this face and the neighbour's facing face unblocked, so
        // blocking either side cuts the link. A machine arm needs this face open, a neighbour that
        // is not a network block, a point block here, and a transfer capability on the neighbour's
        // facing side. So a thin relay beside a machine gets no arm, while a thin point may get
        // one.
        boolean open = !StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction);
        boolean network = StoneNetworkTopology.isNetworkBlock(level.getBlockState(neighborPos));
        connected = withArms(connected, direction,
            open && network && !StoneNetworkThinBlockedFaces.isBlocked(level, neighborPos, direction.getOpposite()),
            open && !network && state.getBlock() instanceof StoneNetworkPointBlock
                && StoneNetworkConnectionTargets.hasTransferCapability(level, neighborPos, direction.getOpposite()));
      }
      // setValue returns the same instance when a value is unchanged, so identity tells whether
      // anything changed. Skipping unchanged states avoids neighbour updates that would requeue
      // the neighbours.
      if (connected != state) {
        level.setBlock(pos, connected, Block.UPDATE_ALL);
      }
    }
  }

  public static VoxelShape collisionShape(BlockState state, BlockGetter level, BlockPos pos) {
    // Example: a network arm up and a machine arm north give CORE joined with ARMS[1] and ARMS[2].
    // level and pos are unused, which is what makes caching by state possible.
    return SHAPES.computeIfAbsent(state, key -> withParts(CORE, ARMS, direction -> isConnected(key, direction)));
  }

  public static VoxelShape interactionShape(BlockState state, BlockGetter level, BlockPos pos) {
    VoxelShape shape = collisionShape(state, level, pos);
    // Blocked faces are stored per position rather than in the state, so plates are not cached and
    // are only added when the getter is a Level.
    return level instanceof Level realLevel
        ? withParts(shape, PLATES, direction -> StoneNetworkThinBlockedFaces.isBlocked(realLevel, pos, direction))
        : shape;
  }

  public static ItemInteractionResult useWrench(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    return onServer(StoneNetworkWrenchItems.isWrench(stack), level, () -> {
      Vec3 hit = hitResult.getLocation().subtract(pos.getX(), pos.getY(), pos.getZ());
      for (Direction direction : Direction.values()) {
        // A blocked face shows its plate instead of its arm, and directions are tried in Direction
        // order with the first match winning. Example: a click at (0.5, 0.95, 0.5) on a block with
        // an up arm falls inside ARMS[1], which spans y 0.6875 to 1, so it toggles up.
        VoxelShape part = StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction) ? PLATES[direction.ordinal()]
            : isConnected(state, direction) ? ARMS[direction.ordinal()] : null;
        if (part != null && part.bounds().inflate(HIT_EPSILON).contains(hit)) {
          toggleFace(level, pos, direction, player);
          return;
        }
      }
      message(player, TooltipTranslationKeys.thinConnectionNoPart());
    });
  }

  public static ItemInteractionResult tryWrenchUnblockAcrossFace(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    // pos is the clicked block, not the thin block. The thin block sits across the clicked face,
    // so its face back toward pos is the one checked; clicking the top of a block checks the down
    // face of the thin block above.
    Direction face = hitResult.getDirection();
    BlockPos thinPos = pos.relative(face);
    return onServer(StoneNetworkWrenchItems.isWrench(stack)
            && StoneNetworkThinBlockedFaces.isBlocked(level, thinPos, face.getOpposite()), level,
        () -> toggleFace(level, thinPos, face.getOpposite(), player));
  }

  public static ItemInteractionResult tryWrenchDismantle(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
    return onServer(player.isShiftKeyDown() && StoneNetworkWrenchItems.canDismantleWithWrench(stack), level, () -> {
      // The cast holds because onServer runs this only off the client. Drops go straight into the
      // inventory before removeBlock, which drops nothing itself.
      Block.getDrops(state, (ServerLevel) level, pos, level.getBlockEntity(pos)).forEach(player.getInventory()::add);
      level.removeBlock(pos, false);
    });
  }

  private static ItemInteractionResult onServer(boolean applies, Level level, Runnable action) {
    if (!applies) {
      return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    // Both sides report SUCCESS so the use counts as handled, but only the server changes
    // anything.
    if (!level.isClientSide()) {
      action.run();
    }
    return ItemInteractionResult.SUCCESS;
  }

  private static void toggleFace(Level level, BlockPos pos, Direction direction, Player player) {
    boolean blocked = StoneNetworkThinBlockedFaces.toggle(level, pos, direction);
    // The neighbour's arm toward this block depends on this face too, so both positions are
    // requeued and rebuilt.
    for (BlockPos side : List.of(pos, pos.relative(direction))) {
      queueConnectionUpdate(level, side);
      StoneNetworkTopology.scheduleRebuild(level, side);
    }
    message(player, blocked ? TooltipTranslationKeys.thinConnectionBlocked() : TooltipTranslationKeys.thinConnectionUnblocked());
  }

  private static void message(Player player, String key) {
    player.displayClientMessage(Component.translatable(key), true);
  }

  private static BlockState withArms(BlockState state, Direction direction, boolean network, boolean machine) {
    return state.setValue(StoneNetworkThinConnections.networkPropertyFor(direction), network)
        .setValue(StoneNetworkThinConnections.machinePropertyFor(direction), machine);
  }

  private static boolean isConnected(BlockState state, Direction direction) {
    return state.getValue(StoneNetworkThinConnections.networkPropertyFor(direction))
        || state.getValue(StoneNetworkThinConnections.machinePropertyFor(direction));
  }

  private static VoxelShape withParts(VoxelShape shape, VoxelShape[] parts, Predicate<Direction> present) {
    for (Direction direction : Direction.values()) {
      if (present.test(direction)) {
        shape = Shapes.or(shape, parts[direction.ordinal()]);
      }
    }
    return shape;
  }
}
