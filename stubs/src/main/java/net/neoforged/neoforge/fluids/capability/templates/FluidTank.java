// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.fluids.capability.templates;
import net.neoforged.neoforge.fluids.*;
public class FluidTank implements net.neoforged.neoforge.fluids.capability.IFluidHandler {
  protected FluidStack fluid = FluidStack.EMPTY;
  protected final int capacity;
  public FluidTank(int capacity) { this.capacity = capacity; }
  public int getFluidAmount() { return fluid.getAmount(); }
  public int getTanks() { return 1; }
  public FluidStack getFluidInTank(int tank) { return fluid; }
  public int getTankCapacity(int tank) { return capacity; }
  /**
   * Accepts every fluid; NeoForge's tank consults its validator.
   */
  public boolean isFluidValid(int tank, FluidStack stack) { return true; }
  /**
   * An empty resource isn't rejected first, whereas NeoForge returns 0 for it.
   */
  public int fill(FluidStack resource, FluidAction action) {
    if (!fluid.isEmpty() && !FluidStack.isSameFluidSameComponents(fluid, resource)) { return 0; }
    int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
    if (action.execute()) { fluid = resource.copyWithAmount(fluid.getAmount() + filled); }
    return filled;
  }
  public FluidStack drain(FluidStack resource, FluidAction action) { return FluidStack.isSameFluidSameComponents(fluid, resource) ? drain(resource.getAmount(), action) : FluidStack.EMPTY; }
  public FluidStack drain(int maxDrain, FluidAction action) {
    var drained = fluid.copyWithAmount(Math.min(maxDrain, fluid.getAmount()));
    if (action.execute()) { fluid = fluid.copyWithAmount(fluid.getAmount() - drained.getAmount()); }
    return drained;
  }
}
