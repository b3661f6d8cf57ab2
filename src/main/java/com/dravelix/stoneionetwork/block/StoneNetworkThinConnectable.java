/*
 * Declares no members, so implementing it only tags a type.
 */
package com.dravelix.stoneionetwork.block;

public interface StoneNetworkThinConnectable {
}
