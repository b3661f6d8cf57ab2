// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T extends BlockEntity> {
  public interface BlockEntitySupplier<T extends BlockEntity> { T create(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state); }
  public static class Builder<T extends BlockEntity> {
    /**
     * Drops the factory and valid blocks, which Minecraft keeps in the built type.
     */
    public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, net.minecraft.world.level.block.Block... validBlocks) { return new Builder<>(); }
    public BlockEntityType<T> build(com.mojang.datafixers.types.Type<?> dataType) { return new BlockEntityType<>(); }
  }
}
