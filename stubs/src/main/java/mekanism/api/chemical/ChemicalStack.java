// Stand-in for Mekanism 10.7: an amount of one chemical.
package mekanism.api.chemical;
public final class ChemicalStack {
  private static final Chemical EMPTY_CHEMICAL = new Chemical(ChemicalBuilder.builder());
  public static final ChemicalStack EMPTY = new ChemicalStack(EMPTY_CHEMICAL, 0);
  private final Chemical chemical;
  private final long amount;
  public ChemicalStack(Chemical chemical, long amount) {
    this.chemical = chemical;
    this.amount = amount;
  }
  public static boolean isSameChemical(ChemicalStack first, ChemicalStack second) { return first.getChemical() == second.getChemical(); }
  public Chemical getChemical() { return isEmpty() ? EMPTY_CHEMICAL : chemical; }
  public long getAmount() { return isEmpty() ? 0 : amount; }
  public boolean isEmpty() { return chemical == EMPTY_CHEMICAL || amount <= 0; }
  public ChemicalStack copyWithAmount(long amount) { return isEmpty() || amount <= 0 ? EMPTY : new ChemicalStack(chemical, amount); }
}
