// Stand-in for Minecraft 1.21.1: block states and the calls the game routes through them.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
public class BlockState {
  private final Block owner;
  private final StateDefinition<?, ?> definition;
  private final Map<Property<?>, Comparable<?>> values;
  BlockState(Block owner, StateDefinition<?, ?> definition, Map<Property<?>, Comparable<?>> values) {
    this.owner = owner;
    this.definition = definition;
    this.values = values;
  }
  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }
  public boolean isAir() { return owner == Blocks.AIR; }
  public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
  @SuppressWarnings("unchecked") public <T extends Comparable<T>> T getValue(Property<T> property) {
    if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner); }
    return (T) values.get(property);
  }
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner); }
    Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return definition.intern(changed);
  }
  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return owner.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
  public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { owner.onPlace(this, level, pos, oldState, movedByPiston); }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(this, level, pos, newState, movedByPiston); }
  public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) { owner.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston); }
  public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(this, direction, neighborState, level, pos, neighborPos); }
  public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.getShape(this, level, pos, context); }
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.getCollisionShape(this, level, pos, context); }
  public VoxelShape getInteractionShape(BlockGetter level, BlockPos pos) { return owner.getInteractionShape(this, level, pos); }
  public List<ItemStack> getDrops(LootParams.Builder params) { return owner.getDrops(this, params); }
  @Override public String toString() { return owner + "" + values; }
}
