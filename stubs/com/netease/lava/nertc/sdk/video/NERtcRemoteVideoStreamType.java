// Stand-in for NetEase NERTC's NERtcRemoteVideoStreamType (com.netease.yunxin:nertc), which no
// registry serves.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh,
    kNERtcRemoteVideoStreamTypeLow
}
