/*
 * Teleport point block made thin only by implementing StoneNetworkThinConnectable;
 * StoneNetworkRelayBlock does the rest.
 */
package com.dravelix.stoneionetwork.block;

public class StoneNetworkThinTeleportPointBlock extends StoneNetworkTeleportPointBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinTeleportPointBlock(Properties properties) {
    super(properties);
  }
}
