// Stand-in for Mekanism 10.7.
package mekanism.api.chemical;
public class ChemicalStack {
  public static final ChemicalStack EMPTY = new ChemicalStack(null, 0);
  private final Chemical chemical;
  private final long amount;
  public ChemicalStack(Chemical chemical, long amount) {
    this.chemical = chemical;
    this.amount = amount;
  }
  public Chemical getChemical() { return chemical; }
  public long getAmount() { return isEmpty() ? 0 : amount; }
  public boolean isEmpty() { return chemical == null || amount <= 0; }
  public ChemicalStack copyWithAmount(long amount) { return isEmpty() ? EMPTY : new ChemicalStack(chemical, amount); }
}
