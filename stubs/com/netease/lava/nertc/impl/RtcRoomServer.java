// Part of the stand-in for NetEase NERTC (com.netease.yunxin:nertc), which no registry serves: the
// in-memory, in-process room server that takes the place of NetEase's media servers. A room is
// named by its channel name and lives while someone is in it. It only tells each participant who
// else joins, leaves and mutes; no audio or video passes through it.
package com.netease.lava.nertc.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtcRoomServer {

    /** One user's connection to a room. Events arrive on the main thread. */
    public interface Participant {
        void onUserJoined(long uid);

        void onUserLeave(long uid, int reason);

        void onUserAudioMute(long uid, boolean muted);

        void onUserVideoMute(long uid, boolean muted);
    }

    /** onUserLeave reason: the user left by itself. */
    public static final int LEAVE_REASON_NORMAL = 0;

    private static final class Room {
        final long id;
        final Map<Long, Participant> members = new LinkedHashMap<>();

        Room(long id) {
            this.id = id;
        }
    }

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long nextRoomId = 1;
    private static long nextUid = 900000000L;

    private RtcRoomServer() {
    }

    /**
     * Puts uid in the room called channelName, making the room when it is the first one. A uid of
     * 0 gets a fresh one. The participant is told about everyone already there, and they about it.
     *
     * @return the room's id and the uid actually used, or null when that uid is already in the room
     */
    public static synchronized long[] join(String channelName, long uid, Participant participant) {
        Room room = ROOMS.get(channelName);
        if (room == null) {
            room = new Room(nextRoomId++);
            ROOMS.put(channelName, room);
        }
        if (uid == 0) {
            uid = nextUid++;
        }
        if (room.members.containsKey(uid)) {
            return null;
        }
        final long joined = uid;
        for (final Map.Entry<Long, Participant> other : room.members.entrySet()) {
            final long otherUid = other.getKey();
            final Participant otherParticipant = other.getValue();
            MAIN.post(() -> otherParticipant.onUserJoined(joined));
            MAIN.post(() -> participant.onUserJoined(otherUid));
        }
        room.members.put(uid, participant);
        return new long[]{room.id, uid};
    }

    /** Takes uid out of the room; the others are told. An empty room is dropped. */
    public static synchronized boolean leave(String channelName, long uid, int reason) {
        Room room = ROOMS.get(channelName);
        if (room == null || room.members.remove(uid) == null) {
            return false;
        }
        for (final Participant other : room.members.values()) {
            MAIN.post(() -> other.onUserLeave(uid, reason));
        }
        if (room.members.isEmpty()) {
            ROOMS.remove(channelName);
        }
        return true;
    }

    public static synchronized boolean muteAudio(String channelName, long uid, boolean muted) {
        return broadcast(channelName, uid, other -> other.onUserAudioMute(uid, muted));
    }

    public static synchronized boolean muteVideo(String channelName, long uid, boolean muted) {
        return broadcast(channelName, uid, other -> other.onUserVideoMute(uid, muted));
    }

    /** The uids in the room, in the order they joined; empty when there is no such room. */
    public static synchronized List<Long> members(String channelName) {
        Room room = ROOMS.get(channelName);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members.keySet());
    }

    private interface Event {
        void deliver(Participant participant);
    }

    private static boolean broadcast(String channelName, long fromUid, Event event) {
        Room room = ROOMS.get(channelName);
        if (room == null || !room.members.containsKey(fromUid)) {
            return false;
        }
        for (Map.Entry<Long, Participant> member : room.members.entrySet()) {
            if (member.getKey() != fromUid) {
                final Participant other = member.getValue();
                MAIN.post(() -> event.deliver(other));
            }
        }
        return true;
    }
}
