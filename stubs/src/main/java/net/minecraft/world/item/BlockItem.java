// Stand-in for Minecraft 1.21.1: items that place a block.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }
  public Block getBlock() { return block; }
  @Override public String getDescriptionId() { return block.getDescriptionId(); }
  @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
  public InteractionResult place(BlockPlaceContext context) {
    Level level = context.getLevel();
    BlockPos pos = context.getClickedPos();
    BlockState state = block.getStateForPlacement(context);
    if (!level.getBlockState(pos).isAir() || state == null || !level.setBlock(pos, state, 11)) { return InteractionResult.FAIL; }
    ItemStack stack = context.getItemInHand();
    CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
    BlockEntity blockEntity = level.getBlockEntity(pos);
    if (data != null && blockEntity != null && !level.isClientSide()) {
      CompoundTag tag = data.copyTag();
      if (BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()).toString().equals(tag.getString("id"))) {
        tag.remove("id");
        blockEntity.loadCustomOnly(tag, level.registryAccess());
        blockEntity.setChanged();
      }
    }
    stack.shrink(1);
    return InteractionResult.SUCCESS;
  }
  public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
    tag.remove("id");
    if (tag.isEmpty()) {
      stack.remove(DataComponents.BLOCK_ENTITY_DATA);
    } else {
      tag.putString("id", String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
      stack.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(tag));
    }
  }
}
