// Stand-in for NeoForge 21.1: a single fluid tank.
package net.neoforged.neoforge.fluids.capability.templates;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
public class FluidTank implements IFluidHandler {
  protected FluidStack fluid = FluidStack.EMPTY;
  protected final int capacity;
  public FluidTank(int capacity) { this.capacity = capacity; }
  public FluidStack getFluid() { return fluid; }
  public int getFluidAmount() { return fluid.getAmount(); }
  @Override public int getTanks() { return 1; }
  @Override public FluidStack getFluidInTank(int tank) { return fluid; }
  @Override public int getTankCapacity(int tank) { return capacity; }
  @Override public boolean isFluidValid(int tank, FluidStack stack) { return true; }
  @Override public int fill(FluidStack resource, FluidAction action) {
    if (resource.isEmpty() || !fluid.isEmpty() && !FluidStack.isSameFluidSameComponents(fluid, resource)) { return 0; }
    int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
    if (action.execute() && filled > 0) { fluid = resource.copyWithAmount(fluid.getAmount() + filled); }
    return filled;
  }
  @Override public FluidStack drain(FluidStack resource, FluidAction action) { return FluidStack.isSameFluidSameComponents(fluid, resource) ? drain(resource.getAmount(), action) : FluidStack.EMPTY; }
  @Override public FluidStack drain(int maxDrain, FluidAction action) {
    int drained = Math.min(maxDrain, fluid.getAmount());
    FluidStack result = fluid.copyWithAmount(drained);
    if (action.execute() && drained > 0) { fluid = fluid.copyWithAmount(fluid.getAmount() - drained); }
    return result;
  }
}
