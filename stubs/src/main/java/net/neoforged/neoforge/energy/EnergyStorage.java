// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.energy;
public class EnergyStorage implements IEnergyStorage {
  protected int energy;
  protected final int capacity;
  /**
   * There are no per-transfer limits, and both directions are always allowed.
   */
  public EnergyStorage(int capacity) { this.capacity = capacity; }
  public int receiveEnergy(int toReceive, boolean simulate) {
    int received = Math.max(0, Math.min(capacity - energy, toReceive));
    if (!simulate) { energy += received; }
    return received;
  }
  public int extractEnergy(int toExtract, boolean simulate) {
    int extracted = Math.max(0, Math.min(energy, toExtract));
    if (!simulate) { energy -= extracted; }
    return extracted;
  }
  public int getEnergyStored() { return energy; }
  public int getMaxEnergyStored() { return capacity; }
  public boolean canExtract() { return true; }
  public boolean canReceive() { return true; }
}
