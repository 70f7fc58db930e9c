// Stand-in for NetEase NERTC's NERtcStats (com.netease.yunxin:nertc), which no registry serves.
// With no media carried, the only figures there are to report are the time in the room and the
// number of users seen in it.
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
    /** Seconds since the local user joined the room. */
    public long totalDuration;
    /** Users in the room, the local user included. */
    public int userCount;

    @Override
    public String toString() {
        return "NERtcStats(totalDuration=" + totalDuration + ", userCount=" + userCount + ")";
    }
}
