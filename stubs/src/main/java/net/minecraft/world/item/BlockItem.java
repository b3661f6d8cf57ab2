// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }
  public String getDescriptionId() { return block.getDescriptionId(); }
  public InteractionResult useOn(UseOnContext useOnContext) {
    var context = new BlockPlaceContext(useOnContext);
    var level = context.getLevel();
    var pos = context.getClickedPos();
    var state = block.getStateForPlacement(context);
    // Only air can be replaced, and the stack shrinks even for creative players, unlike Minecraft,
    // which overwrites replaceable blocks and keeps creative stacks.
    if (!level.getBlockState(pos).isAir() || state == null || !level.setBlock(pos, state, 11)) { return InteractionResult.FAIL; }
    var stack = context.getItemInHand();
    var data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
    var blockEntity = level.getBlockEntity(pos);
    if (data != null && blockEntity != null && data.tag().getString("id").equals(idOf(blockEntity.getType()))) {
      blockEntity.loadCustomOnly(data.copyTag(), level.registryAccess());
      blockEntity.setChanged();
    }
    stack.shrink(1);
    return InteractionResult.SUCCESS;
  }
  public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, net.minecraft.nbt.CompoundTag tag) {
    tag.remove("id");
    if (!tag.isEmpty()) { tag.putString("id", idOf(type)); }
    stack.set(DataComponents.BLOCK_ENTITY_DATA, tag.isEmpty() ? null : net.minecraft.world.item.component.CustomData.of(tag));
  }
  private static String idOf(BlockEntityType<?> type) { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)); }
}
