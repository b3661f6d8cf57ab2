// Stand-in for Mekanism 10.7: the chemical handler capability interface.
package mekanism.api.chemical;
import mekanism.api.Action;
public interface IChemicalHandler {
  int getChemicalTanks();
  ChemicalStack getChemicalInTank(int tank);
  void setChemicalInTank(int tank, ChemicalStack stack);
  long getChemicalTankCapacity(int tank);
  boolean isValid(int tank, ChemicalStack stack);
  ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action);
  ChemicalStack extractChemical(int tank, long amount, Action action);
  default ChemicalStack insertChemical(ChemicalStack stack, Action action) {
    ChemicalStack remainder = stack;
    for (int tank = 0; tank < getChemicalTanks() && !remainder.isEmpty(); tank++) { remainder = insertChemical(tank, remainder, action); }
    return remainder;
  }
  default ChemicalStack extractChemical(long amount, Action action) {
    for (int tank = 0; tank < getChemicalTanks(); tank++) {
      ChemicalStack extracted = extractChemical(tank, amount, action);
      if (!extracted.isEmpty()) { return extracted; }
    }
    return ChemicalStack.EMPTY;
  }
  default ChemicalStack extractChemical(ChemicalStack stack, Action action) {
    for (int tank = 0; tank < getChemicalTanks(); tank++) {
      if (!stack.isEmpty() && ChemicalStack.isSameChemical(getChemicalInTank(tank), stack)) {
        ChemicalStack extracted = extractChemical(tank, stack.getAmount(), action);
        if (!extracted.isEmpty()) { return extracted; }
      }
    }
    return ChemicalStack.EMPTY;
  }
}
