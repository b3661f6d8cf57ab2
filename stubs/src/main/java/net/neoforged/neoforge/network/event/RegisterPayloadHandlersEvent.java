// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.network.event;
import net.neoforged.neoforge.network.registration.*;
/**
 * The version is ignored.
 */
public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event { public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); } }
