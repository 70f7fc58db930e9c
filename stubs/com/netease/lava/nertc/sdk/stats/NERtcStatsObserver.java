// Stand-in for NetEase NERTC's NERtcStatsObserver (com.netease.yunxin:nertc), which no registry
// serves. The engine reports its figures once, when the local user leaves the room.
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
    void onRtcStats(NERtcStats stats);
}
