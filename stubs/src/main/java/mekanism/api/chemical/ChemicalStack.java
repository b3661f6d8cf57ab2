// Stand-in for Mekanism 10.7
package mekanism.api.chemical;
public record ChemicalStack(Chemical getChemical, long getAmount) {
  /**
   * Empty here means a null chemical, unlike Mekanism, which uses its empty chemical.
   */
  public static final ChemicalStack EMPTY = new ChemicalStack(null, 0);
  public boolean isEmpty() { return getChemical == null || getAmount <= 0; }
}
