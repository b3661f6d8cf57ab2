// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
  protected BlockBehaviour(Properties properties) {}
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
  protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    if (state.getBlock() instanceof EntityBlock && !state.is(newState.getBlock())) { level.removeBlockEntity(pos); }
  }
  protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {}
  protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
  protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return getShape(state, level, pos, context); }
  protected VoxelShape getInteractionShape(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.empty(); }
  /**
   * Adds one stack for each entry of each pool in the block's loot table JSON on the classpath and
   * ignores rolls, conditions and functions, unlike Minecraft, which evaluates the loaded table.
   */
  protected List<ItemStack> getDrops(BlockState state, net.minecraft.world.level.storage.loot.LootParams.Builder params) {
    var id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
    var drops = new ArrayList<ItemStack>();
    try (var in = BlockBehaviour.class.getResourceAsStream("/data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json")) {
      if (in == null) { return drops; }
      for (var pool : com.google.gson.JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools")) {
        for (var entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
          drops.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString()))));
        }
      }
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
    return drops;
  }
  /**
   * Discards every setting, unlike Minecraft, where they set hardness, sound and more.
   */
  public static class Properties {
    public static Properties of() { return new Properties(); }
    public Properties mapColor(net.minecraft.world.level.material.MapColor color) { return this; }
    public Properties strength(float destroyTime, float explosionResistance) { return this; }
    public Properties requiresCorrectToolForDrops() { return this; }
    public Properties sound(SoundType soundType) { return this; }
    public Properties noOcclusion() { return this; }
  }
}
