package com.dravelix.stoneionetwork.block;

/**
 * Relay with arms toward its neighbours instead of a full cube. StoneNetworkRelayBlock gives it the
 * thin behaviour because of its type.
 */
public class StoneNetworkThinRelayBlock extends StoneNetworkRelayBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinRelayBlock(Properties properties) {
    super(properties);
  }
}
