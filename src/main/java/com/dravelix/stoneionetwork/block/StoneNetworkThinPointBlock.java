/*
 * Point block made thin only by implementing StoneNetworkThinConnectable; StoneNetworkRelayBlock
 * does the rest.
 */
package com.dravelix.stoneionetwork.block;

public class StoneNetworkThinPointBlock extends StoneNetworkPointBlock implements StoneNetworkThinConnectable {
  public StoneNetworkThinPointBlock(Properties properties) {
    super(properties);
  }
}
