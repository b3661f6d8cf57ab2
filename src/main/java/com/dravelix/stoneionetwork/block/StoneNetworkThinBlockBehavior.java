package com.dravelix.stoneionetwork.block;

import com.dravelix.stoneionetwork.network.StoneNetworkConnectionTargets;
import com.dravelix.stoneionetwork.network.StoneNetworkTopology;
import com.dravelix.stoneionetwork.util.StoneNetworkWrenchItems;
import com.dravelix.stoneionetwork.util.TooltipTranslationKeys;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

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
 * Logic shared by the four thin blocks: arms computed from the neighbours, shapes built from the
 * arms, and the wrench actions on single faces.
 */
public final class StoneNetworkThinBlockBehavior {
  private static final VoxelShape CORE = Block.box(5, 5, 5, 11, 11, 11);
  // One arm per side, reaching from the core to the block edge.
  private static final Map<Direction, VoxelShape> ARMS = new EnumMap<>(Direction.class);
  // One-pixel plates on the block edge, so a blocked face without an arm can still be clicked.
  private static final Map<Direction, VoxelShape> PLATES = new EnumMap<>(Direction.class);
  // Hit locations lie on the surface of a box, so the boxes are widened slightly when tested.
  private static final double HIT_EPSILON = 1.0E-4;

  /**
   * The collision shape depends only on the block state, so it is built once per state.
   */
  private static final Map<BlockState, VoxelShape> SHAPES_BY_STATE = new ConcurrentHashMap<>();

  /**
   * Levels are held weakly so an unloaded level can be collected. Only the server side fills this
   * map.
   */
  private static final Map<Level, Set<BlockPos>> PENDING_CONNECTION_UPDATES = new WeakHashMap<>();

  static {
    ARMS.put(Direction.DOWN, Block.box(6, 0, 6, 10, 5, 10));
    ARMS.put(Direction.UP, Block.box(6, 11, 6, 10, 16, 10));
    ARMS.put(Direction.NORTH, Block.box(6, 6, 0, 10, 10, 5));
    ARMS.put(Direction.SOUTH, Block.box(6, 6, 11, 10, 10, 16));
    ARMS.put(Direction.WEST, Block.box(0, 6, 6, 5, 10, 10));
    ARMS.put(Direction.EAST, Block.box(11, 6, 6, 16, 10, 10));
    PLATES.put(Direction.DOWN, Block.box(4, 0, 4, 12, 1, 12));
    PLATES.put(Direction.UP, Block.box(4, 15, 4, 12, 16, 12));
    PLATES.put(Direction.NORTH, Block.box(4, 4, 0, 12, 12, 1));
    PLATES.put(Direction.SOUTH, Block.box(4, 4, 15, 12, 12, 16));
    PLATES.put(Direction.WEST, Block.box(0, 4, 4, 1, 12, 12));
    PLATES.put(Direction.EAST, Block.box(15, 4, 4, 16, 12, 12));
  }

  private StoneNetworkThinBlockBehavior() {
  }

  public static void addConnectionProperties(StateDefinition.Builder<Block, BlockState> builder) {
    for (Direction direction : Direction.values()) {
      builder.add(StoneNetworkThinConnections.networkPropertyFor(direction));
      builder.add(StoneNetworkThinConnections.machinePropertyFor(direction));
    }
  }

  /**
   * Turns all twelve arms off. A freshly placed block gets its arms on the next flush.
   */
  public static BlockState withoutConnections(BlockState state) {
    for (Direction direction : Direction.values()) {
      state = state
          .setValue(StoneNetworkThinConnections.networkPropertyFor(direction), false)
          .setValue(StoneNetworkThinConnections.machinePropertyFor(direction), false);
    }
    return state;
  }

  /**
   * Only a real block change queues an update. The state changes made by the flush itself would
   * otherwise queue the same position again.
   */
  public static void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState) {
    if (!oldState.is(state.getBlock())) {
      queueConnectionUpdate(level, pos);
    }
  }

  /**
   * The blocked faces belong to the block, so they go with it. An arm update keeps the block and
   * therefore keeps its faces.
   */
  public static void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState) {
    if (!state.is(newState.getBlock())) {
      StoneNetworkThinBlockedFaces.clear(level, pos);
    }
  }

  /**
   * The client never flushes, so nothing is queued there.
   */
  public static void queueConnectionUpdate(Level level, BlockPos pos) {
    if (level.isClientSide) {
      return;
    }

    PENDING_CONNECTION_UPDATES.computeIfAbsent(level, ignored -> new LinkedHashSet<>()).add(pos.immutable());
  }

  /**
   * The queue is taken out before it is worked through, so updates queued by the state changes
   * below wait for the next flush. Positions that no longer hold a thin block are skipped.
   */
  public static void flushPendingConnectionUpdates(Level level) {
    Set<BlockPos> pending = PENDING_CONNECTION_UPDATES.remove(level);
    if (pending == null) {
      return;
    }

    for (BlockPos pos : pending) {
      BlockState state = level.getBlockState(pos);
      if (!(state.getBlock() instanceof StoneNetworkThinConnectable)) {
        continue;
      }
      BlockState connected = computeConnections(state, level, pos);
      // States are interned, so an unchanged set of arms gives the same instance.
      if (connected != state) {
        level.setBlock(pos, connected, Block.UPDATE_ALL);
      }
    }
  }

  /**
   * A network arm needs both touching faces open. A machine arm is drawn only by the point
   * variants, toward a neighbour that offers a transfer handler on the touching face.
   */
  public static BlockState computeConnections(BlockState state, Level level, BlockPos pos) {
    boolean point = state.getBlock() instanceof StoneNetworkPointBlock;
    for (Direction direction : Direction.values()) {
      BlockPos neighborPos = pos.relative(direction);
      boolean network = false;
      boolean machine = false;
      if (!StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction)) {
        if (StoneNetworkTopology.isNetworkBlock(level.getBlockState(neighborPos))) {
          network = !StoneNetworkThinBlockedFaces.isBlocked(level, neighborPos, direction.getOpposite());
        } else if (point) {
          machine = StoneNetworkConnectionTargets.hasTransferCapability(level, neighborPos, direction.getOpposite());
        }
      }
      state = state
          .setValue(StoneNetworkThinConnections.networkPropertyFor(direction), network)
          .setValue(StoneNetworkThinConnections.machinePropertyFor(direction), machine);
    }
    return state;
  }

  public static VoxelShape collisionShape(BlockState state, BlockGetter level, BlockPos pos) {
    return SHAPES_BY_STATE.computeIfAbsent(state, StoneNetworkThinBlockBehavior::buildArmShape);
  }

  /**
   * Blocked faces are read from a level only. Any other getter gets the shape without plates.
   */
  public static VoxelShape interactionShape(BlockState state, BlockGetter level, BlockPos pos) {
    VoxelShape shape = collisionShape(state, level, pos);
    if (!(level instanceof Level realLevel)) {
      return shape;
    }

    for (Direction direction : Direction.values()) {
      if (StoneNetworkThinBlockedFaces.isBlocked(realLevel, pos, direction)) {
        shape = Shapes.or(shape, PLATES.get(direction));
      }
    }
    return shape;
  }

  /**
   * The wrench on a thin block: an arm blocks its face, a blocked face's plate restores it, and
   * anywhere else only a hint is shown. Other items pass, so the block's own use still runs.
   */
  public static ItemInteractionResult useWrench(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    if (!StoneNetworkWrenchItems.isWrench(stack)) {
      return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    // Faces change on the server only. The client reports the click as handled.
    if (level.isClientSide()) {
      return ItemInteractionResult.SUCCESS;
    }

    Vec3 hit = hitResult.getLocation().subtract(pos.getX(), pos.getY(), pos.getZ());
    for (Direction direction : Direction.values()) {
      // A blocked face is hit on its plate, an open one on its arm if it has one.
      VoxelShape part = StoneNetworkThinBlockedFaces.isBlocked(level, pos, direction)
          ? PLATES.get(direction)
          : isConnected(state, direction) ? ARMS.get(direction) : null;
      if (part != null && part.bounds().inflate(HIT_EPSILON).contains(hit)) {
        toggleFace(level, pos, direction, player);
        return ItemInteractionResult.SUCCESS;
      }
    }

    player.displayClientMessage(Component.translatable(TooltipTranslationKeys.thinConnectionNoPart()), true);
    return ItemInteractionResult.SUCCESS;
  }

  /**
   * Clicking face F of another block with a wrench restores the face of the thin block behind F
   * that is blocked toward the clicked block.
   */
  public static ItemInteractionResult tryWrenchUnblockAcrossFace(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    Direction face = hitResult.getDirection();
    BlockPos thinPos = pos.relative(face);
    if (!StoneNetworkWrenchItems.isWrench(stack)
        || !StoneNetworkThinBlockedFaces.isBlocked(level, thinPos, face.getOpposite())) {
      return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    if (level.isClientSide()) {
      return ItemInteractionResult.SUCCESS;
    }

    toggleFace(level, thinPos, face.getOpposite(), player);
    return ItemInteractionResult.SUCCESS;
  }

  /**
   * Sneaking with a dismantling wrench puts the block's drops straight into the inventory, so the
   * teleport variants keep their group id, and removes the block.
   */
  public static ItemInteractionResult tryWrenchDismantle(
      ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
    if (!player.isShiftKeyDown() || !StoneNetworkWrenchItems.canDismantleWithWrench(stack)) {
      return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    if (!(level instanceof ServerLevel serverLevel)) {
      return ItemInteractionResult.SUCCESS;
    }

    // The drops are taken while the block entity still exists, so they can read its group id.
    for (ItemStack drop : Block.getDrops(state, serverLevel, pos, level.getBlockEntity(pos))) {
      player.getInventory().add(drop);
    }
    level.removeBlock(pos, false);
    return ItemInteractionResult.SUCCESS;
  }

  /**
   * Both sides of the face get new arms and a network rebuild, since the link between them
   * changed.
   */
  private static void toggleFace(Level level, BlockPos pos, Direction direction, Player player) {
    boolean blocked = StoneNetworkThinBlockedFaces.toggle(level, pos, direction);
    BlockPos neighborPos = pos.relative(direction);
    queueConnectionUpdate(level, pos);
    queueConnectionUpdate(level, neighborPos);
    StoneNetworkTopology.scheduleRebuild(level, pos);
    StoneNetworkTopology.scheduleRebuild(level, neighborPos);
    player.displayClientMessage(
        Component.translatable(blocked
            ? TooltipTranslationKeys.thinConnectionBlocked()
            : TooltipTranslationKeys.thinConnectionUnblocked()),
        true
    );
  }

  private static boolean isConnected(BlockState state, Direction direction) {
    return state.getValue(StoneNetworkThinConnections.networkPropertyFor(direction))
        || state.getValue(StoneNetworkThinConnections.machinePropertyFor(direction));
  }

  private static VoxelShape buildArmShape(BlockState state) {
    VoxelShape shape = CORE;
    for (Direction direction : Direction.values()) {
      if (isConnected(state, direction)) {
        shape = Shapes.or(shape, ARMS.get(direction));
      }
    }
    return shape;
  }
}
