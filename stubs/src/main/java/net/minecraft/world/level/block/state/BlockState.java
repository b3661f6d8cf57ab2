// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public record BlockState(Block getBlock, StateDefinition<?, ?> definition, Map<Property<?>, Comparable<?>> values) {
  public boolean is(Block block) { return getBlock == block; }
  public boolean isAir() { return getBlock == Blocks.AIR; }
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
  /**
   * Never checks the value against the property's possible values, unlike Minecraft, which throws
   * for a value that is not allowed.
   */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
    if (changed.replace(property, value) == null) { throw new IllegalArgumentException(property + " is not in " + getBlock); }
    return definition.intern(changed);
  }
  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return getBlock.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
  public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { getBlock.onPlace(this, level, pos, oldState, movedByPiston); }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { getBlock.onRemove(this, level, pos, newState, movedByPiston); }
  public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) { getBlock.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston); }
  public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) { return getBlock.getShape(this, level, pos, context); }
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) { return getBlock.getCollisionShape(this, level, pos, context); }
  public VoxelShape getInteractionShape(BlockGetter level, BlockPos pos) { return getBlock.getInteractionShape(this, level, pos); }
  public List<ItemStack> getDrops(net.minecraft.world.level.storage.loot.LootParams.Builder params) { return getBlock.getDrops(this, params); }
}
