package com.dravelix.stoneionetwork.block;

/**
 * Teleport relay with arms toward its neighbours instead of a full cube. StoneNetworkRelayBlock gives it the
 * thin behaviour because of its type.
 */
public class StoneNetworkThinTeleportRelayBlock extends StoneNetworkTeleportRelayBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinTeleportRelayBlock(Properties properties) {
    super(properties);
  }
}
