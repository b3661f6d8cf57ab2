/*
 * Client-only mod entry for the same mod id, with no members.
 */
package com.dravelix.stoneionetwork;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = StoneIONetwork.MODID, dist = Dist.CLIENT)
public class StoneIONetworkClient {
}
