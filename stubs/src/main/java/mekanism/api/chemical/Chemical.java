// Stand-in for Mekanism 10.7: a chemical type, compared by identity.
package mekanism.api.chemical;
public class Chemical {
  public Chemical(ChemicalBuilder builder) {}
}
