// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.fluids;
import net.minecraft.world.level.material.*;
public class FluidStack {
  public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
  private final Fluid fluid;
  private final int amount;
  public FluidStack(Fluid fluid, int amount) {
    this.fluid = fluid;
    this.amount = amount;
  }
  public int getAmount() { return isEmpty() ? 0 : amount; }
  public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
  public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }
  public static boolean isSameFluidSameComponents(FluidStack first, FluidStack second) { return first.fluid == second.fluid; }
}
