// Stand-in for NeoForge 21.1: the common setup event.
package net.neoforged.fml.event.lifecycle;
import net.neoforged.bus.api.Event;
public class FMLCommonSetupEvent extends Event {}
