package com.dravelix.stoneionetwork.block;

/**
 * Teleport point with arms toward its neighbours instead of a full cube. StoneNetworkRelayBlock gives it the
 * thin behaviour because of its type.
 */
public class StoneNetworkThinTeleportPointBlock extends StoneNetworkTeleportPointBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinTeleportPointBlock(Properties properties) {
    super(properties);
  }
}
