/*
 * Relay block made thin only by implementing StoneNetworkThinConnectable; StoneNetworkRelayBlock
 * does the rest.
 */
package com.dravelix.stoneionetwork.block;

public class StoneNetworkThinRelayBlock extends StoneNetworkRelayBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinRelayBlock(Properties properties) {
    super(properties);
  }
}
