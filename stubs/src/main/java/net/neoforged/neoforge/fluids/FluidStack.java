// Stand-in for NeoForge 21.1: an amount of one fluid.
package net.neoforged.neoforge.fluids;
import net.minecraft.world.level.material.*;
public final class FluidStack {
  public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
  private final Fluid fluid;
  private int amount;
  public FluidStack(Fluid fluid, int amount) {
    this.fluid = fluid;
    this.amount = amount;
  }
  public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
  public int getAmount() { return isEmpty() ? 0 : amount; }
  public boolean isEmpty() { return this == EMPTY || fluid == Fluids.EMPTY || amount <= 0; }
  public FluidStack copy() { return copyWithAmount(getAmount()); }
  public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }
  public static boolean isSameFluidSameComponents(FluidStack first, FluidStack second) { return first.getFluid() == second.getFluid(); }
  @Override public String toString() { return getAmount() + " mB"; }
}
