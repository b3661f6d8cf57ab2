// Stand-in for NeoForge 21.1: a plain energy buffer.
package net.neoforged.neoforge.energy;
public class EnergyStorage implements IEnergyStorage {
  protected int energy;
  protected final int capacity;
  public EnergyStorage(int capacity) { this.capacity = capacity; }
  @Override public int receiveEnergy(int toReceive, boolean simulate) {
    int received = Math.max(0, Math.min(capacity - energy, toReceive));
    if (!simulate) { energy += received; }
    return received;
  }
  @Override public int extractEnergy(int toExtract, boolean simulate) {
    int extracted = Math.max(0, Math.min(energy, toExtract));
    if (!simulate) { energy -= extracted; }
    return extracted;
  }
  @Override public int getEnergyStored() { return energy; }
  @Override public int getMaxEnergyStored() { return capacity; }
  @Override public boolean canExtract() { return true; }
  @Override public boolean canReceive() { return true; }
}
