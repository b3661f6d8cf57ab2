// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.fluids;
import net.minecraft.world.level.material.*;
public record FluidStack(Fluid getFluid, int getAmount) {
  public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
  public boolean isEmpty() { return getFluid == Fluids.EMPTY || getAmount <= 0; }
  public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(getFluid, amount); }
  /**
   * Compares only the fluid, ignoring the data components NeoForge also compares.
   */
  public static boolean isSameFluidSameComponents(FluidStack first, FluidStack second) { return first.getFluid == second.getFluid; }
}
