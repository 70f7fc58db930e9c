// Stand-in for NetEase call kit's NERtcCallbackProxyMgr (com.netease.yunxin.kit.call), which no
// registry serves. The engine gets one callback (getMainInnerCallback) and this hands each event
// on to every callback added, in the order they were added.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single shared instance fans out each NERTC engine event through mainInnerCallback, whose every
 * method loops over the registered list and calls the same method with the same arguments. The
 * list is copy-on-write, so a callback that adds or removes itself while an event is being
 * delivered does not break the loop in progress; the change takes effect from the next event.
 * addCallback ignores null.
 */
public final class NERtcCallbackProxyMgr {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();

    private final List<NERtcCallbackEx> callbacks = new CopyOnWriteArrayList<>();

    private final NERtcCallbackEx mainInnerCallback = new NERtcCallbackEx() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onJoinChannel(result, channelId, elapsed, uid);
            }
        }

        @Override
        public void onJoinChannel(int result, long channelId, long elapsed) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onJoinChannel(result, channelId, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onLeaveChannel(result);
            }
        }

        @Override
        public void onUserJoined(long uid) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserJoined(uid);
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserLeave(uid, reason);
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserAudioStart(uid);
            }
        }

        @Override
        public void onUserAudioStop(long uid) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserAudioStop(uid);
            }
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserVideoStart(uid, maxProfile);
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserVideoStop(uid);
            }
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserVideoMute(uid, muted);
            }
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onUserAudioMute(uid, muted);
            }
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onFirstVideoFrameDecoded(uid, width, height);
            }
        }

        @Override
        public void onDisconnect(int reason) {
            for (NERtcCallbackEx callback : callbacks) {
                callback.onDisconnect(reason);
            }
        }
    };

    private NERtcCallbackProxyMgr() {
    }

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }

    /** Adds the callback once; adding it again does nothing. */
    public void addCallback(NERtcCallbackEx callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(NERtcCallbackEx callback) {
        callbacks.remove(callback);
    }

    public NERtcCallbackEx getMainInnerCallback() {
        return mainInnerCallback;
    }
}
