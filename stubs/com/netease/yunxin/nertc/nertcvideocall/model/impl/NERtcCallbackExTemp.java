// Stand-in for NetEase call kit's NERtcCallbackExTemp (com.netease.yunxin.kit.call), which no
// registry serves: a base for NERTC engine callbacks where each event is ignored unless overridden.
// The four-argument join event hands on to the older three-argument one.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public class NERtcCallbackExTemp implements NERtcCallbackEx {

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        onJoinChannel(result, channelId, elapsed);
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {
    }

    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onUserJoined(long uid) {
    }

    @Override
    public void onUserLeave(long uid, int reason) {
    }

    @Override
    public void onUserAudioStart(long uid) {
    }

    @Override
    public void onUserAudioStop(long uid) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid) {
    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {
    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
    }

    @Override
    public void onDisconnect(int reason) {
    }
}
