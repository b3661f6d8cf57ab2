// Stand-in for NeoForge 21.1: the capability registration event.
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;
public class RegisterCapabilitiesEvent extends Event {
  @SuppressWarnings("unchecked") public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType,
      ICapabilityProvider<? super BE, C, T> provider) { capability.register(blockEntityType, (ICapabilityProvider<BlockEntity, C, T>) provider); }
}
