// Stand-in for Flux Networks (1.21): the long-valued energy storage capability interface.
package sonar.fluxnetworks.api.energy;
public interface IFNEnergyStorage {
  long receiveEnergyL(long maxReceive, boolean simulate);
  long extractEnergyL(long maxExtract, boolean simulate);
  long getEnergyStoredL();
  long getMaxEnergyStoredL();
  boolean canExtract();
  boolean canReceive();
}
