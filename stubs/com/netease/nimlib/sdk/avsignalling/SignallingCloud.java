// Part of the stand-in for NetEase IM's signalling (com.netease.nimlib avsignalling) and the call
// kit built on it, which no registry serves: the in-memory, in-process signalling server that
// takes the place of NetEase's. It keeps the open call channels, who joined them and who is still
// being invited, gives each account a fixed RTC uid, and tells the accounts' listeners (one per
// online account) about invitations, answers, type changes and the end of a channel.
//
// A channel stays open while at least one account has joined it and, counting the pending
// invitations, at least two take part. After a leave, reject, busy reply or timeout that breaks
// this, it closes and everyone left in it (joined or still invited) gets onClosed.
package com.netease.nimlib.sdk.avsignalling;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SignallingCloud {

    public static final int CODE_SUCCESS = 200;
    /** No open channel with that id. */
    public static final int CODE_CHANNEL_NOT_EXIST = 10404;
    /** The account has not joined the channel. */
    public static final int CODE_NOT_IN_CHANNEL = 10406;
    /** The account has no pending invitation to the channel. */
    public static final int CODE_INVITE_NOT_EXIST = 10408;

    /** Why a channel closed (onClosed). */
    public static final int CLOSE_REASON_LEAVE = 1;
    public static final int CLOSE_REASON_REJECT = 2;
    public static final int CLOSE_REASON_TIMEOUT = 3;
    public static final int CLOSE_REASON_BUSY = 4;
    public static final int CLOSE_REASON_CLOSE = 5;

    /** What an online account hears; called on the main thread. */
    public interface Listener {
        /**
         * fromAccId invites this account. invitedAccIds are all the accounts invited to the
         * channel so far (this one included); groupId is the team of a group call, null for 1:1.
         */
        void onInvited(ChannelFullInfo channel, String fromAccId, List<String> invitedAccIds, String groupId);

        /** To the joined members: accId turned the invitation down. */
        void onRejected(ChannelFullInfo channel, String accId);

        /** To the joined members: accId was already in another call. */
        void onBusy(ChannelFullInfo channel, String accId);

        /** To the joined members: accId did not answer in time. */
        void onTimeout(ChannelFullInfo channel, String accId);

        /** To the other joined members: fromAccId switched the call's type. */
        void onTypeChanged(ChannelFullInfo channel, String fromAccId, ChannelType type);

        /**
         * The channel is over for this account: it closed, or this account's invitation ran out
         * (reason CLOSE_REASON_TIMEOUT). byAccId is the account whose action ended it.
         */
        void onClosed(ChannelFullInfo channel, String byAccId, int reason);
    }

    private static final class Channel {
        final String id;
        final String creator;
        final String groupId;
        final long createTime;
        ChannelType type;
        boolean closed;
        final Map<String, Long> joined = new LinkedHashMap<>();
        final Set<String> pending = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();

        Channel(String id, String creator, ChannelType type, String groupId) {
            this.id = id;
            this.creator = creator;
            this.type = type;
            this.groupId = groupId;
            this.createTime = System.currentTimeMillis();
        }

        ChannelFullInfo snapshot() {
            List<MemberInfo> members = new ArrayList<>();
            for (Map.Entry<String, Long> member : joined.entrySet()) {
                members.add(new MemberInfo(member.getKey(), uidOf(member.getKey()), member.getValue()));
            }
            return new ChannelFullInfo(id, id, type, creator, createTime, closed, members);
        }
    }

    private static final Map<String, Channel> CHANNELS = new HashMap<>();
    private static final Map<String, Listener> LISTENERS = new HashMap<>();
    private static final Map<String, Long> UIDS = new HashMap<>();
    private static final Map<Long, String> ACCOUNTS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long nextUid = 10001;

    private SignallingCloud() {
    }

    /** The account is online with this listener (replacing an earlier one). */
    public static synchronized void setOnline(String accId, Listener listener) {
        LISTENERS.put(accId, listener);
    }

    /** The account goes offline, if listener is still the one registered for it. */
    public static synchronized void setOffline(String accId, Listener listener) {
        if (LISTENERS.get(accId) == listener) {
            LISTENERS.remove(accId);
        }
    }

    /** The account's RTC uid; every account keeps the same one. */
    public static synchronized long uidOf(String accId) {
        Long uid = UIDS.get(accId);
        if (uid == null) {
            uid = nextUid++;
            UIDS.put(accId, uid);
            ACCOUNTS.put(uid, accId);
        }
        return uid;
    }

    /** The account with that RTC uid, or null. */
    public static synchronized String accIdOf(long uid) {
        return ACCOUNTS.get(uid);
    }

    /** Opens a channel that the creator has joined. groupId is null for a 1:1 call. */
    public static synchronized ChannelFullInfo create(String creator, ChannelType type, String groupId) {
        Channel channel = new Channel(UUID.randomUUID().toString().replace("-", ""), creator, type, groupId);
        channel.joined.put(creator, System.currentTimeMillis());
        CHANNELS.put(channel.id, channel);
        return channel.snapshot();
    }

    /** The channel as it is now, or null when it is closed or unknown. */
    public static synchronized ChannelFullInfo query(String channelId) {
        Channel channel = CHANNELS.get(channelId);
        return channel == null ? null : channel.snapshot();
    }

    /**
     * fromAccId (a member) invites accIds. Accounts that already take part are skipped; an account
     * taking part in another open channel is busy, and the members hear onBusy. The others get
     * onInvited and have timeoutMillis to answer.
     *
     * @return the accounts invited now (busy ones not included), or null when fromAccId is not a member
     */
    public static synchronized List<String> invite(String channelId, String fromAccId, List<String> accIds, long timeoutMillis) {
        final Channel channel = CHANNELS.get(channelId);
        if (channel == null || !channel.joined.containsKey(fromAccId)) {
            return null;
        }
        List<String> invitedNow = new ArrayList<>();
        for (final String accId : accIds) {
            if (accId == null || channel.joined.containsKey(accId) || channel.pending.contains(accId)
                    || invitedNow.contains(accId)) {
                continue;
            }
            channel.invited.add(accId);
            if (isEngaged(accId)) {
                notifyMembers(channel, null, (listener, info) -> listener.onBusy(info, accId));
                continue;
            }
            channel.pending.add(accId);
            invitedNow.add(accId);
            MAIN.postDelayed(() -> expire(channelId, accId), timeoutMillis);
        }
        final ChannelFullInfo info = channel.snapshot();
        final List<String> allInvited = new ArrayList<>(channel.invited);
        for (String accId : invitedNow) {
            final Listener listener = LISTENERS.get(accId);
            if (listener != null) {
                MAIN.post(() -> listener.onInvited(info, fromAccId, allInvited, channel.groupId));
            }
        }
        closeIfOver(channel, fromAccId, CLOSE_REASON_BUSY);
        return invitedNow;
    }

    /** accId takes its pending invitation and joins. @return the channel, or null when there is no such invitation */
    public static synchronized ChannelFullInfo accept(String channelId, String accId) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null || !channel.pending.remove(accId)) {
            return null;
        }
        channel.joined.put(accId, System.currentTimeMillis());
        return channel.snapshot();
    }

    /** accId turns its pending invitation down; the members hear onRejected. */
    public static synchronized int reject(String channelId, final String accId) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null) {
            return CODE_CHANNEL_NOT_EXIST;
        }
        if (!channel.pending.remove(accId)) {
            return CODE_INVITE_NOT_EXIST;
        }
        notifyMembers(channel, null, (listener, info) -> listener.onRejected(info, accId));
        closeIfOver(channel, accId, CLOSE_REASON_REJECT);
        return CODE_SUCCESS;
    }

    /** A member leaves; the channel closes if that leaves it with too few taking part. */
    public static synchronized int leave(String channelId, String accId) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null) {
            return CODE_CHANNEL_NOT_EXIST;
        }
        if (channel.joined.remove(accId) == null) {
            return CODE_NOT_IN_CHANNEL;
        }
        closeIfOver(channel, accId, CLOSE_REASON_LEAVE);
        return CODE_SUCCESS;
    }

    /** A member closes the channel for everyone. */
    public static synchronized int close(String channelId, String accId) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null) {
            return CODE_CHANNEL_NOT_EXIST;
        }
        if (!channel.joined.containsKey(accId)) {
            return CODE_NOT_IN_CHANNEL;
        }
        channel.joined.remove(accId);
        doClose(channel, accId, CLOSE_REASON_CLOSE);
        return CODE_SUCCESS;
    }

    /** A member switches the call between audio and video; the other members hear onTypeChanged. */
    public static synchronized int changeType(String channelId, final String accId, final ChannelType type) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null) {
            return CODE_CHANNEL_NOT_EXIST;
        }
        if (!channel.joined.containsKey(accId)) {
            return CODE_NOT_IN_CHANNEL;
        }
        channel.type = type;
        notifyMembers(channel, accId, (listener, info) -> listener.onTypeChanged(info, accId, type));
        return CODE_SUCCESS;
    }

    private static synchronized void expire(String channelId, final String accId) {
        Channel channel = CHANNELS.get(channelId);
        if (channel == null || !channel.pending.remove(accId)) {
            return;
        }
        notifyMembers(channel, null, (listener, info) -> listener.onTimeout(info, accId));
        final Listener invitee = LISTENERS.get(accId);
        final ChannelFullInfo info = channel.snapshot();
        if (invitee != null) {
            MAIN.post(() -> invitee.onClosed(info, channel.creator, CLOSE_REASON_TIMEOUT));
        }
        closeIfOver(channel, accId, CLOSE_REASON_TIMEOUT);
    }

    /** Whether the account has joined, or is being invited to, an open channel. */
    private static boolean isEngaged(String accId) {
        for (Channel channel : CHANNELS.values()) {
            if (channel.joined.containsKey(accId) || channel.pending.contains(accId)) {
                return true;
            }
        }
        return false;
    }

    private static void closeIfOver(Channel channel, String byAccId, int reason) {
        if (channel.closed) {
            return;
        }
        if (channel.joined.isEmpty() || channel.joined.size() + channel.pending.size() < 2) {
            doClose(channel, byAccId, reason);
        }
    }

    private static void doClose(Channel channel, final String byAccId, final int reason) {
        channel.closed = true;
        CHANNELS.remove(channel.id);
        final ChannelFullInfo info = channel.snapshot();
        Set<String> remaining = new LinkedHashSet<>(channel.joined.keySet());
        remaining.addAll(channel.pending);
        channel.joined.clear();
        channel.pending.clear();
        for (String accId : remaining) {
            final Listener listener = LISTENERS.get(accId);
            if (listener != null) {
                MAIN.post(() -> listener.onClosed(info, byAccId, reason));
            }
        }
    }

    private interface Event {
        void deliver(Listener listener, ChannelFullInfo info);
    }

    /** Posts the event to every joined member except exceptAccId. */
    private static void notifyMembers(Channel channel, String exceptAccId, Event event) {
        final ChannelFullInfo info = channel.snapshot();
        for (String member : channel.joined.keySet()) {
            if (member.equals(exceptAccId)) {
                continue;
            }
            final Listener listener = LISTENERS.get(member);
            if (listener != null) {
                MAIN.post(() -> event.deliver(listener, info));
            }
        }
    }
}
