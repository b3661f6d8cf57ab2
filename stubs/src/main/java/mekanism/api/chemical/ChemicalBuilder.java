// Stand-in for Mekanism 10.7: the builder a chemical is created from.
package mekanism.api.chemical;
public class ChemicalBuilder {
  private ChemicalBuilder() {}
  public static ChemicalBuilder builder() { return new ChemicalBuilder(); }
}
