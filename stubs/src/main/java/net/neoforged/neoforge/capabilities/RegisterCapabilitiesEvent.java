// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.capabilities;
import net.minecraft.world.level.block.entity.*;
public class RegisterCapabilitiesEvent extends net.neoforged.bus.api.Event {
  public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType,
      ICapabilityProvider<? super BE, C, T> provider) { capability.providers.computeIfAbsent(blockEntityType, key -> new java.util.ArrayList<>()).add((ICapabilityProvider<BlockEntity, C, T>) provider); }
}
