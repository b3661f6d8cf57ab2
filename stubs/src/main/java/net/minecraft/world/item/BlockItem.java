// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }
  public String getDescriptionId() { return block.getDescriptionId(); }
  public InteractionResult useOn(UseOnContext useOnContext) {
    BlockPlaceContext context = new BlockPlaceContext(useOnContext);
    Level level = context.getLevel();
    BlockPos pos = context.getClickedPos();
    BlockState state = block.getStateForPlacement(context);
    if (!level.getBlockState(pos).isAir() || state == null || !level.setBlock(pos, state, 11)) { return InteractionResult.FAIL; }
    ItemStack stack = context.getItemInHand();
    CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
    BlockEntity blockEntity = level.getBlockEntity(pos);
    if (data != null && blockEntity != null && data.tag().getString("id").equals(idOf(blockEntity.getType()))) {
      blockEntity.loadCustomOnly(data.copyTag(), level.registryAccess());
      blockEntity.setChanged();
    }
    stack.shrink(1);
    return InteractionResult.SUCCESS;
  }
  public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
    tag.remove("id");
    if (!tag.isEmpty()) { tag.putString("id", idOf(type)); }
    stack.set(DataComponents.BLOCK_ENTITY_DATA, tag.isEmpty() ? null : CustomData.of(tag));
  }
  private static String idOf(BlockEntityType<?> type) { return String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)); }
}
