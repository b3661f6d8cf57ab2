/*
 * Lets callers read, shift by a delta, or set an integer group id.
 */
package com.dravelix.stoneionetwork.blockentity;

public interface StoneNetworkTeleportGroupMember {
    int getGroupId();

    void adjustGroupId(int delta);

    void setGroupId(int groupId);
}
