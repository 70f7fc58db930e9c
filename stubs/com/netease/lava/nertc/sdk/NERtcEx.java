// Stand-in for NetEase NERTC's engine (com.netease.yunxin:nertc), which no registry serves.
// The engine joins and leaves rooms on the in-process RtcRoomServer and raises the join, leave and
// mute events of the other users there through the callback given to init. It carries no audio or
// video: the local audio/video switches, the video and audio profiles and the subscriptions are
// kept as state and checked the way the real engine checks them.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.netease.lava.nertc.impl.RtcRoomServer;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NERtcEx {
    private static final String TAG = "NERtcEx";

    public static final int OK = 0;
    /** A required argument was null, empty or out of range. */
    public static final int ERR_INVALID_PARAM = 30003;
    /** The call does not fit the engine's state (e.g. join while in a room, a profile change in a room). */
    public static final int ERR_INVALID_OPERATION = 30005;
    /** init has not been called (or release was). */
    public static final int ERR_UNINITIALIZED = 30006;
    /** The uid is already in that room (onJoinChannel result). */
    public static final int ERR_UID_IN_USE = 30101;

    private static NERtcEx instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private boolean initialized;
    private Context context;
    private String appKey;
    private NERtcCallbackEx callback;
    private int logLevel = 2;
    private NERtcStatsObserver statsObserver;
    private NERtcParameters parameters;
    private NERtcVideoConfig videoConfig = new NERtcVideoConfig();
    private int audioProfile;
    private int audioScenario;
    private int channelProfile;

    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled;
    private boolean audioMuted;
    private boolean videoMuted;
    private boolean frontCamera = true;

    /** The room the local user is in, or null. */
    private Room room;

    public static synchronized NERtcEx getInstance() {
        if (instance == null) {
            instance = new NERtcEx();
        }
        return instance;
    }

    protected NERtcEx() {
    }

    /** Sets the engine up; calling it again replaces the earlier setup (leaving any room first). */
    public void init(Context context, String appKey, NERtcCallbackEx callback, NERtcOption option) throws Exception {
        if (context == null || appKey == null || appKey.isEmpty() || callback == null) {
            throw new IllegalArgumentException("init needs a context, an app key and a callback");
        }
        if (initialized) {
            release();
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appKey = appKey;
        this.callback = callback;
        this.logLevel = option != null ? option.logLevel : 2;
        initialized = true;
        log(2, "init, appKey " + appKey);
    }

    /** Leaves any room without callbacks and forgets the setup. */
    public void release() {
        if (room != null) {
            RtcRoomServer.leave(room.name, room.uid, RtcRoomServer.LEAVE_REASON_NORMAL);
            room = null;
        }
        initialized = false;
        callback = null;
        statsObserver = null;
        context = null;
        localAudioEnabled = true;
        localVideoEnabled = false;
        audioMuted = false;
        videoMuted = false;
        log(2, "release");
    }

    public void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
        this.statsObserver = observer;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        if (config == null || config.width <= 0 || config.height <= 0 || config.frameRate == null) {
            return ERR_INVALID_PARAM;
        }
        this.videoConfig = config;
        return OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        if (room != null) {
            return ERR_INVALID_OPERATION;
        }
        this.audioProfile = profile;
        this.audioScenario = scenario;
        return OK;
    }

    /** 0 is communication, 1 live streaming; it can only change outside a room. */
    public int setChannelProfile(int profile) {
        if (room != null) {
            return ERR_INVALID_OPERATION;
        }
        if (profile < 0 || profile > 1) {
            return ERR_INVALID_PARAM;
        }
        this.channelProfile = profile;
        return OK;
    }

    /**
     * Joins the room called channelName as uid (0 lets the server choose). The result arrives in
     * onJoinChannel, followed by onUserJoined for everyone already in the room.
     */
    public int joinChannel(String token, String channelName, long uid) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        if (channelName == null || channelName.isEmpty() || uid < 0) {
            return ERR_INVALID_PARAM;
        }
        if (room != null) {
            return ERR_INVALID_OPERATION;
        }
        final long start = SystemClock.elapsedRealtime();
        final Room joining = new Room(channelName);
        final NERtcCallbackEx cb = callback;
        // The join result is posted before the server posts the users already there.
        main.post(() -> {
            if (room != joining) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - start;
            if (joining.id < 0) {
                room = null;
                cb.onJoinChannel(ERR_UID_IN_USE, 0, elapsed, joining.uid);
            } else {
                log(2, "joined " + joining.name + " as " + joining.uid);
                cb.onJoinChannel(OK, joining.id, elapsed, joining.uid);
            }
        });
        room = joining;
        long[] result = RtcRoomServer.join(channelName, uid, joining);
        joining.uid = result != null ? result[1] : uid;
        joining.id = result != null ? result[0] : -1;
        joining.joinedAt = start;
        if (result != null) {
            if (audioMuted) {
                RtcRoomServer.muteAudio(channelName, joining.uid, true);
            }
            if (videoMuted) {
                RtcRoomServer.muteVideo(channelName, joining.uid, true);
            }
        }
        return OK;
    }

    /** Leaves the current room; the others are told, stats are reported and onLeaveChannel follows. */
    public int leaveChannel() {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        final Room leaving = room;
        if (leaving == null) {
            return ERR_INVALID_OPERATION;
        }
        room = null;
        if (leaving.id >= 0) {
            RtcRoomServer.leave(leaving.name, leaving.uid, RtcRoomServer.LEAVE_REASON_NORMAL);
        }
        // Mutes belong to the room: the next join starts unmuted.
        audioMuted = false;
        videoMuted = false;
        final NERtcStatsObserver observer = statsObserver;
        final NERtcCallbackEx cb = callback;
        final NERtcStats stats = new NERtcStats();
        stats.totalDuration = (SystemClock.elapsedRealtime() - leaving.joinedAt) / 1000;
        stats.userCount = leaving.remoteUsers.size() + 1;
        main.post(() -> {
            if (observer != null) {
                observer.onRtcStats(stats);
            }
            if (cb != null) {
                cb.onLeaveChannel(OK);
            }
        });
        log(2, "left " + leaving.name);
        return OK;
    }

    public int enableLocalAudio(boolean enable) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        localAudioEnabled = enable;
        return OK;
    }

    public int enableLocalVideo(boolean enable) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        localVideoEnabled = enable;
        return OK;
    }

    /** Mutes or unmutes the local audio; the others in the room get onUserAudioMute. */
    public int muteLocalAudioStream(boolean mute) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        audioMuted = mute;
        if (room != null && room.id >= 0) {
            RtcRoomServer.muteAudio(room.name, room.uid, mute);
        }
        return OK;
    }

    /** Mutes or unmutes the local video; the others in the room get onUserVideoMute. */
    public int muteLocalVideoStream(boolean mute) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        videoMuted = mute;
        if (room != null && room.id >= 0) {
            RtcRoomServer.muteVideo(room.name, room.uid, mute);
        }
        return OK;
    }

    /** Swaps front and back camera; only while local video is on. */
    public int switchCamera() {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        if (!localVideoEnabled) {
            return ERR_INVALID_OPERATION;
        }
        frontCamera = !frontCamera;
        return OK;
    }

    /** Subscribes to (or drops) a remote user's video; the user must be in the room. */
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
        if (!initialized) {
            return ERR_UNINITIALIZED;
        }
        if (room == null || type == null || !room.remoteUsers.contains(uid)) {
            return ERR_INVALID_OPERATION;
        }
        if (subscribe) {
            room.subscriptions.put(uid, type);
        } else {
            room.subscriptions.remove(uid);
        }
        return OK;
    }

    private void log(int level, String msg) {
        if (level <= logLevel) {
            Log.i(TAG, msg);
        }
    }

    /** The local user's place in one room; it also receives the server's events for that room. */
    private final class Room implements RtcRoomServer.Participant {
        final String name;
        long id = -1;
        long uid;
        long joinedAt;
        final Set<Long> remoteUsers = new LinkedHashSet<>();
        final Map<Long, NERtcRemoteVideoStreamType> subscriptions = new HashMap<>();

        Room(String name) {
            this.name = name;
        }

        private NERtcCallbackEx current() {
            return room == this ? callback : null;
        }

        @Override
        public void onUserJoined(long uid) {
            NERtcCallbackEx cb = current();
            if (cb != null && remoteUsers.add(uid)) {
                cb.onUserJoined(uid);
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            NERtcCallbackEx cb = current();
            if (cb != null && remoteUsers.remove(uid)) {
                subscriptions.remove(uid);
                cb.onUserLeave(uid, reason);
            }
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
            NERtcCallbackEx cb = current();
            if (cb != null) {
                cb.onUserAudioMute(uid, muted);
            }
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            NERtcCallbackEx cb = current();
            if (cb != null) {
                cb.onUserVideoMute(uid, muted);
            }
        }
    }
}
