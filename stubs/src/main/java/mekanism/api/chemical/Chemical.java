// Stand-in for Mekanism 10.7
package mekanism.api.chemical;
public class Chemical { public Chemical(ChemicalBuilder builder) {} }
