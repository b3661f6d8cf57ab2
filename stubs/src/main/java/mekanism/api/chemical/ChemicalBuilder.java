// Stand-in for Mekanism 10.7
package mekanism.api.chemical;
/**
 * Has no builder methods; Mekanism's ChemicalBuilder sets a chemical's properties.
 */
public class ChemicalBuilder { public static ChemicalBuilder builder() { return new ChemicalBuilder(); } }
