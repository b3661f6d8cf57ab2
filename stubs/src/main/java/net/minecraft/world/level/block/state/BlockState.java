// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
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
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
    if (changed.replace(property, value) == null) { throw new IllegalArgumentException(property + " is not in " + owner); }
    return definition.intern(changed);
  }
  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return owner.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
  public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { owner.onPlace(this, level, pos, oldState, movedByPiston); }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(this, level, pos, newState, movedByPiston); }
  public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) { owner.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston); }
  public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.getShape(this, level, pos, context); }
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.getCollisionShape(this, level, pos, context); }
  public VoxelShape getInteractionShape(BlockGetter level, BlockPos pos) { return owner.getInteractionShape(this, level, pos); }
  public List<ItemStack> getDrops(LootParams.Builder params) { return owner.getDrops(this, params); }
}
