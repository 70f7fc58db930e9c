// Stand-in for NetEase call kit's NERTCCallingDelegate (com.netease.yunxin.kit.call), which no
// registry serves: what the call engine tells a call screen. Everything is called on the main
// thread. A delegate overrides only what it shows; the rest is ignored.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.List;

public interface NERTCCallingDelegate {

    /** A call comes in (the engine is now in STATE_INVITED). groupId is null for a 1:1 call. */
    default void onInvited(ChannelFullInfo channel, String callerAccId, List<String> calledAccIds, String groupId) {
    }

    /** The local user (accId, RTC uid) is in the RTC room. */
    default void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {
    }

    /** Another account is in the call. */
    default void onUserEnter(String accId) {
    }

    /** Another account left the call. */
    default void onUserLeave(String accId) {
    }

    default void onRejectByUserId(String accId) {
    }

    default void onUserBusy(String accId) {
    }

    /** An invited account did not answer in time. */
    default void onUserTimeout(String accId) {
    }

    /** The caller withdrew the call before it was answered (or the invitation ran out). */
    default void onCancelByUserId(String accId) {
    }

    /** The call is over; accId is the account that ended it. */
    default void onCallEnd(String accId) {
    }

    default void onCallTypeChange(ChannelType type) {
    }

    default void onAudioAvailable(String accId, boolean available) {
    }

    default void onCameraAvailable(String accId, boolean available) {
    }

    default void onAudioMuted(String accId, boolean muted) {
    }

    default void onVideoMuted(String accId, boolean muted) {
    }

    default void onFirstVideoFrameDecoded(String accId, int width, int height) {
    }

    default void onDisconnect(int reason) {
    }

    default void onError(int errorCode, String errorMsg, boolean needFinish) {
    }
}
