// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.capabilities;
import net.minecraft.core.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.fluids.capability.*;
import net.neoforged.neoforge.items.*;
import static net.minecraft.resources.ResourceLocation.fromNamespaceAndPath;
/**
 * Only BLOCK capabilities exist here; NeoForge also defines entity and item capabilities.
 */
public class Capabilities {
  public static class ItemHandler { public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.createSided(fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class); }
  public static class FluidHandler { public static final BlockCapability<IFluidHandler, Direction> BLOCK = BlockCapability.createSided(fromNamespaceAndPath("neoforge", "fluid_handler"), IFluidHandler.class); }
  public static class EnergyStorage { public static final BlockCapability<IEnergyStorage, Direction> BLOCK = BlockCapability.createSided(fromNamespaceAndPath("neoforge", "energy"), IEnergyStorage.class); }
}
