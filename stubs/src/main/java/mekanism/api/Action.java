// Stand-in for Mekanism 10.7
package mekanism.api;
public enum Action {
  EXECUTE, SIMULATE;
  public boolean execute() { return this == EXECUTE; }
}
