// Stand-in for Mekanism 10.7
package mekanism.api.chemical;
import mekanism.api.*;
public interface IChemicalHandler {
  int getChemicalTanks();
  ChemicalStack getChemicalInTank(int tank);
  void setChemicalInTank(int tank, ChemicalStack stack);
  long getChemicalTankCapacity(int tank);
  boolean isValid(int tank, ChemicalStack stack);
  ChemicalStack insertChemical(int tank, ChemicalStack stack, Action action);
  ChemicalStack extractChemical(int tank, long amount, Action action);
  default ChemicalStack insertChemical(ChemicalStack stack, Action action) {
    for (int tank = 0; tank < getChemicalTanks() && !stack.isEmpty(); tank++) { stack = insertChemical(tank, stack, action); }
    return stack;
  }
  default ChemicalStack extractChemical(long amount, Action action) {
    var extracted = ChemicalStack.EMPTY;
    for (int tank = 0; tank < getChemicalTanks() && extracted.isEmpty(); tank++) { extracted = extractChemical(tank, amount, action); }
    return extracted;
  }
  default ChemicalStack extractChemical(ChemicalStack stack, Action action) {
    var extracted = ChemicalStack.EMPTY;
    for (int tank = 0; tank < getChemicalTanks() && extracted.isEmpty(); tank++) {
      if (getChemicalInTank(tank).getChemical() == stack.getChemical()) { extracted = extractChemical(tank, stack.getAmount(), action); }
    }
    return extracted;
  }
}
