// Stand-in for Mekanism 10.7: whether a transfer is carried out or only simulated.
package mekanism.api;
public enum Action {
  EXECUTE,
  SIMULATE;
  public boolean execute() { return this == EXECUTE; }
  public boolean simulate() { return this == SIMULATE; }
}
