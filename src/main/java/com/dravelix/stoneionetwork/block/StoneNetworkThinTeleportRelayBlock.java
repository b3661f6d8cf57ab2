/*
 * Teleport relay block made thin only by implementing StoneNetworkThinConnectable;
 * StoneNetworkRelayBlock does the rest.
 */
package com.dravelix.stoneionetwork.block;

public class StoneNetworkThinTeleportRelayBlock extends StoneNetworkTeleportRelayBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinTeleportRelayBlock(Properties properties) {
    super(properties);
  }
}
