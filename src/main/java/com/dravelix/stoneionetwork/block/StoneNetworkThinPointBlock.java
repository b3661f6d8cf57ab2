package com.dravelix.stoneionetwork.block;

/**
 * Point with arms toward its neighbours instead of a full cube. StoneNetworkRelayBlock gives it the
 * thin behaviour because of its type.
 */
public class StoneNetworkThinPointBlock extends StoneNetworkPointBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinPointBlock(Properties properties) {
    super(properties);
  }
}
