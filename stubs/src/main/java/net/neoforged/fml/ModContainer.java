// Stand-in for NeoForge 21.1: a loaded mod.
package net.neoforged.fml;
public class ModContainer {}
