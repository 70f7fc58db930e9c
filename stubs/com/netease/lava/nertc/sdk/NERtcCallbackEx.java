// Stand-in for NetEase NERTC's engine callback (com.netease.yunxin:nertc), which no registry serves.
// The engine calls these on the main thread. The stand-in carries no media, so only the join/leave,
// mute and disconnect events are ever raised; the audio/video start/stop and first-frame events
// exist for the call kit's listeners to override.
package com.netease.lava.nertc.sdk;

public interface NERtcCallbackEx {
    /** The local user joined; result 0 is success. channelId is the room's id on the server. */
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    /** The older form of the join event, without the uid. */
    void onJoinChannel(int result, long channelId, long elapsed);

    void onLeaveChannel(int result);

    /** Another user is in the room (raised for those already there when the local user joins, too). */
    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onUserVideoMute(long uid, boolean muted);

    void onUserAudioMute(long uid, boolean muted);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onDisconnect(int reason);
}
