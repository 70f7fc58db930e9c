// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM cloud: accounts with their IM tokens and profiles, friends, blacklists, teams and super
 * teams with their members, every account's messages, recent contacts, pinned sessions and system
 * messages. One instance per class loader ({@link #get()}); the SDK stand-in (the app) and the
 * app's stand-in backend both work on it. It uses no Android class.
 *
 * <p>The SDK side attaches the logged-in account's client as a {@link Listener}; events for an
 * account without a client are kept (messages and custom notifications wait in a queue that is
 * handed over at login, the rest is plain state to query).
 *
 * <p>Operations that the cloud refuses throw {@link Failure} with a {@link ResponseCode} value.
 */
public final class ImCloud {

    /** A refused operation; code is a ResponseCode value. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message + " (code " + code + ")");
            this.code = code;
        }
    }

    /**
     * The client of a logged-in account. Called with the cloud locked: an implementation only
     * hands the events on (to the main thread).
     */
    public interface Listener {
        /** New messages for this account, not yet stored: the client filters them and calls storeIncoming. */
        void onIncoming(List<MessageImpl> messages);

        void onRecent(List<RecentImpl> changed);

        void onRecentDeleted(RecentImpl recent);

        /** A message this account sent changed status. */
        void onMsgStatus(MessageImpl message);

        void onRevoke(MessageImpl message, String operator);

        /** The P2P peer sessionId read this account's messages up to time. */
        void onReceipt(String sessionId, long time);

        void onSystemMessage(SystemMessage message);

        void onSystemUnread(int unread);

        void onCustomNotification(CustomNotification notification);

        void onBroadcast(BroadcastMessage message);

        void onFriends(List<FriendImpl> addedOrUpdated, List<String> deleted);

        void onBlacklist(List<String> added, List<String> removed);

        void onUsers(List<UserImpl> users);

        /** Teams (all TeamImpl or all SuperTeamImpl) that changed or that this account joined. */
        void onTeams(List<BaseTeamImpl> teams);

        /** A team this account left, was removed from, or that was dismissed. */
        void onTeamRemoved(BaseTeamImpl team);

        /** Members (all of one kind) that joined or changed. */
        void onMembers(List<BaseMemberImpl> members);

        void onMembersRemoved(List<BaseMemberImpl> members);

        /** The account logged in on another device: this client is offline now. */
        void onKickedOut();
    }

    /** MsgService.setChattingAccount value: no unread counting in any session. */
    public static final String CHATTING_ALL = "all";

    private static final int TEAM_MEMBER_LIMIT = 200;
    private static final int SUPER_TEAM_MEMBER_LIMIT = 2000;

    /**
     * The whole cloud lives in this one object, so accounts, teams and messages last only as long
     * as the class loader, unlike the real service, which keeps them on its servers.
     */
    private static final ImCloud INSTANCE = new ImCloud();

    public static ImCloud get() {
        return INSTANCE;
    }

    private static final class Account {
        final String id;
        String token;
        final UserImpl user;
        boolean pushShowNoDetail;
        final Map<String, FriendImpl> friends = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> notifyOff = new HashSet<>();
        /** Accounts with a pending VERIFY_REQUEST to this one. */
        final Set<String> friendRequestsFrom = new HashSet<>();
        final Map<String, List<MessageImpl>> history = new HashMap<>();
        final Map<String, RecentImpl> recents = new LinkedHashMap<>();
        final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
        /** Oldest first. */
        final List<SystemMessage> systemMessages = new ArrayList<>();
        /** Messages and custom notifications that arrived while no client was attached. */
        final List<Serializable> pending = new ArrayList<>();
        /** Teams this account is or was in, or looked up: what queryTeamBlock finds. */
        final Set<String> knownTeams = new LinkedHashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();

        Account(String id, String token) {
            this.id = id;
            this.token = token;
            this.user = new UserImpl(id);
        }
    }

    private static final class TeamRecord {
        final BaseTeamImpl state;
        final boolean superTeam;
        boolean dismissed;
        final Map<String, BaseMemberImpl> members = new LinkedHashMap<>();

        TeamRecord(boolean superTeam) {
            this.superTeam = superTeam;
            this.state = superTeam ? new SuperTeamImpl() : new TeamImpl();
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, TeamRecord> teams = new LinkedHashMap<>();
    private final Map<String, Listener> online = new HashMap<>();
    private long lastTime;
    private long nextTeamId = 6000000001L;
    private long nextSystemMessageId = 1;
    private long nextBroadcastId = 1;
    private volatile MsgAttachmentParser parser;
    private final Gson gson = new Gson();

    private ImCloud() {
    }

    // ---------------------------------------------------------------- state for the backend

    /** Forgets everything: accounts, teams, messages, attached clients. */
    public synchronized void reset() {
        // Clients that were attached are dropped here without an onKickedOut call, so a client
        // still holding its listener is not told that it went offline.
        accounts.clear();
        teams.clear();
        online.clear();
        nextTeamId = 6000000001L;
        nextSystemMessageId = 1;
        nextBroadcastId = 1;
    }

    /** Creates an IM account with its token; false (and no change) when it exists already. */
    public synchronized boolean createAccount(String account, String token, String name, String avatar) {
        if (account == null || account.isEmpty() || accounts.containsKey(account)) {
            return false;
        }
        Account a = new Account(account, token);
        a.user.name = name == null ? "" : name;
        a.user.avatar = avatar;
        accounts.put(account, a);
        return true;
    }

    public synchronized boolean hasAccount(String account) {
        return accounts.containsKey(account);
    }

    public synchronized List<String> getAccounts() {
        return new ArrayList<>(accounts.keySet());
    }

    /** The IM token, or null for an unknown account. */
    public synchronized String getToken(String account) {
        Account a = accounts.get(account);
        return a == null ? null : a.token;
    }

    /** Replaces the IM token; later logins must use the new one. */
    public synchronized void setToken(String account, String token) {
        account(account).token = token;
    }

    /** Changes a profile; null leaves a field as it is. gender: 0 unknown, 1 male, 2 female. */
    public synchronized void updateUser(String account, String name, String avatar, String signature,
                                        Integer gender, String extension) {
        UserImpl u = account(account).user;
        if (name != null) {
            u.name = name;
        }
        if (avatar != null) {
            u.avatar = avatar;
        }
        if (signature != null) {
            u.signature = signature;
        }
        if (gender != null) {
            u.gender = GenderEnum.genderOfValue(gender);
        }
        if (extension != null) {
            u.extension = extension;
        }
        fireUser(u);
    }

    /** True while a client is logged in with this account. */
    public synchronized boolean isOnline(String account) {
        return online.containsKey(account);
    }

    // ---------------------------------------------------------------- login (SDK)

    /** Throws RES_EUIDPASS when the account is unknown or the token does not match. */
    public synchronized void checkLogin(String account, String token) {
        Account a = account == null ? null : accounts.get(account);
        if (a == null || a.token == null || !a.token.equals(token)) {
            throw new Failure(ResponseCode.RES_EUIDPASS, "wrong account or token");
        }
    }

    /** Attaches the client of a logged-in account and hands over what waited for it. */
    public synchronized List<Serializable> attach(String account, Listener listener) {
        Account a = account(account);
        online.put(account, listener);
        List<Serializable> pending = new ArrayList<>(a.pending);
        a.pending.clear();
        return pending;
    }

    /** The account logged in on another device: its client online here is dropped and told so. */
    public void kickOut(String account) {
        Listener l;
        synchronized (this) {
            l = online.remove(account);
        }
        if (l != null) {
            l.onKickedOut();
        }
    }

    public synchronized void detach(String account, Listener listener) {
        if (online.get(account) == listener) {
            online.remove(account);
        }
    }

    /** Hands messages that a client took but could not store (it logged out) to the account again. */
    public synchronized void requeue(String account, List<MessageImpl> messages) {
        Account a = account == null ? null : accounts.get(account);
        if (a != null) {
            for (MessageImpl m : messages) {
                hand(a, m);
            }
        }
    }

    public void setAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Builds an attachment object from its JSON; custom ones through the registered parser. */
    public MsgAttachment parseAttachment(MsgTypeEnum type, String json) {
        if (json == null || type == null) {
            return null;
        }
        try {
            switch (type) {
                case image:
                    return gson.fromJson(json, ImageAttachment.class);
                case video:
                    return gson.fromJson(json, VideoAttachment.class);
                case nrtc_netcall:
                    return gson.fromJson(json, NetCallAttachment.class);
                case robot:
                    return gson.fromJson(json, RobotAttachment.class);
                case custom:
                    MsgAttachmentParser p = parser;
                    return p == null ? null : p.parse(json);
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- users

    /** A copy of the profile, or null for an unknown account. */
    public synchronized NimUserInfo user(String account) {
        Account a = account == null ? null : accounts.get(account);
        return a == null ? null : a.user.copy();
    }

    /** Copies of the profiles of the accounts that exist, in the order asked. */
    public synchronized List<NimUserInfo> users(Collection<String> accountIds) {
        List<NimUserInfo> out = new ArrayList<>();
        if (accountIds != null) {
            for (String id : accountIds) {
                Account a = accounts.get(id);
                if (a != null) {
                    out.add(a.user.copy());
                }
            }
        }
        return out;
    }

    public synchronized void updateMyUser(String me, Map<UserInfoFieldEnum, Object> fields) {
        UserImpl u = account(me).user;
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case Name:
                    u.name = v == null ? "" : v.toString();
                    break;
                case AVATAR:
                    u.avatar = v == null ? null : v.toString();
                    break;
                case SIGNATURE:
                    u.signature = v == null ? null : v.toString();
                    break;
                case GENDER:
                    u.gender = v instanceof GenderEnum ? (GenderEnum) v
                            : v instanceof Number ? GenderEnum.genderOfValue(((Number) v).intValue()) : GenderEnum.UNKNOWN;
                    break;
                case EXTEND:
                    u.extension = v == null ? null : v.toString();
                    break;
            }
        }
        fireUser(u);
    }

    private void fireUser(UserImpl u) {
        for (Listener l : online.values()) {
            l.onUsers(list(u.copy()));
        }
    }

    // ---------------------------------------------------------------- friends and blacklist

    /**
     * A friend request from one account to another: direct makes them friends at once, otherwise
     * the receiver gets an AddFriend system message to answer.
     */
    public synchronized void requestFriend(String from, String to, String msg, boolean direct) {
        account(from);
        Account target = account(to);
        if (from.equals(to)) {
            throw new Failure(ResponseCode.RES_EPARAM, "cannot befriend oneself");
        }
        if (direct) {
            makeFriends(from, to);
            addSystemMessage(target, SystemMessageType.AddFriend, from, to, msg, null,
                    new AddFriendNotify(from, AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT, msg), SystemMessageStatus.passed);
        } else {
            target.friendRequestsFrom.add(from);
            addSystemMessage(target, SystemMessageType.AddFriend, from, to, msg, null,
                    new AddFriendNotify(from, AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, msg), SystemMessageStatus.init);
        }
    }

    /** Makes two accounts friends of each other (no system message). */
    public synchronized void makeFriends(String a, String b) {
        Account aa = account(a);
        Account bb = account(b);
        befriend(aa, b);
        befriend(bb, a);
    }

    /** Ends a friendship on both sides. */
    public synchronized void removeFriends(String a, String b) {
        unfriend(account(a), b);
        unfriend(account(b), a);
    }

    public synchronized void setFriendAlias(String owner, String friend, String alias) {
        Account o = account(owner);
        FriendImpl f = o.friends.get(friend);
        if (f == null) {
            throw new Failure(ResponseCode.RES_ENONEXIST, friend + " is not a friend of " + owner);
        }
        f.alias = alias == null ? "" : alias;
        Listener l = online.get(owner);
        if (l != null) {
            l.onFriends(list(f.copy()), new ArrayList<>());
        }
    }

    public synchronized List<String> getFriendAccounts(String account) {
        return new ArrayList<>(account(account).friends.keySet());
    }

    public synchronized List<Friend> friends(String me) {
        List<Friend> out = new ArrayList<>();
        for (FriendImpl f : local(me).friends.values()) {
            out.add(f.copy());
        }
        return out;
    }

    public synchronized Friend friend(String me, String account) {
        FriendImpl f = local(me).friends.get(account);
        return f == null ? null : f.copy();
    }

    public synchronized boolean isFriend(String me, String account) {
        return local(me).friends.containsKey(account);
    }

    public synchronized void addFriend(String me, String account, VerifyType type, String msg) {
        requestFriend(me, account, msg, type == VerifyType.DIRECT_ADD);
    }

    /** Answers a pending request from requester; RES_ENONEXIST when there is none. */
    public synchronized void ackFriendRequest(String me, String requester, boolean agree) {
        Account a = account(me);
        Account r = account(requester);
        if (!a.friendRequestsFrom.remove(requester)) {
            throw new Failure(ResponseCode.RES_ENONEXIST, "no friend request from " + requester);
        }
        if (agree) {
            makeFriends(me, requester);
        }
        addSystemMessage(r, SystemMessageType.AddFriend, me, requester, null, null,
                new AddFriendNotify(me, agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                        : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND, null),
                agree ? SystemMessageStatus.passed : SystemMessageStatus.declined);
    }

    public synchronized void deleteFriend(String me, String account) {
        Account a = account(me);
        if (!a.friends.containsKey(account)) {
            throw new Failure(ResponseCode.RES_ENONEXIST, account + " is not a friend");
        }
        removeFriends(me, account);
    }

    public synchronized void updateFriendFields(String me, String account, Map<FriendFieldEnum, Object> fields) {
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            setFriendAlias(me, account, alias == null ? "" : alias.toString());
        }
    }

    public synchronized List<String> blacklist(String me) {
        return new ArrayList<>(local(me).blacklist);
    }

    public synchronized boolean isBlacklisted(String me, String account) {
        return local(me).blacklist.contains(account);
    }

    public synchronized void setBlacklisted(String me, String account, boolean black) {
        Account a = account(me);
        boolean changed = black ? a.blacklist.add(account) : a.blacklist.remove(account);
        Listener l = online.get(me);
        if (changed && l != null) {
            List<String> one = list(account);
            l.onBlacklist(black ? one : new ArrayList<>(), black ? new ArrayList<>() : one);
        }
    }

    public synchronized boolean isNeedMessageNotify(String me, String account) {
        return !local(me).notifyOff.contains(account);
    }

    public synchronized void setMessageNotify(String me, String account, boolean notify) {
        Account a = account(me);
        if (notify) {
            a.notifyOff.remove(account);
        } else {
            a.notifyOff.add(account);
        }
    }

    private void befriend(Account a, String other) {
        if (a.friends.containsKey(other)) {
            return;
        }
        FriendImpl f = new FriendImpl(other);
        a.friends.put(other, f);
        a.friendRequestsFrom.remove(other);
        Listener l = online.get(a.id);
        if (l != null) {
            l.onFriends(list(f.copy()), new ArrayList<>());
        }
    }

    private void unfriend(Account a, String other) {
        if (a.friends.remove(other) == null) {
            return;
        }
        Listener l = online.get(a.id);
        if (l != null) {
            l.onFriends(new ArrayList<>(), list(other));
        }
    }

    // ---------------------------------------------------------------- push setting

    public synchronized boolean isPushShowNoDetail(String me) {
        return local(me).pushShowNoDetail;
    }

    public synchronized void setPushShowNoDetail(String me, boolean showNoDetail) {
        account(me).pushShowNoDetail = showNoDetail;
    }

    // ---------------------------------------------------------------- system messages

    /**
     * Sends a system message to an account (e.g. SystemMessageType.ApplyJoinTeam with the team as
     * targetId). AddFriend is taken as a friend request from "from" (as requestFriend does); the
     * reject types carry the team. Answers its id.
     */
    public synchronized long sendSystemMessage(String to, SystemMessageType type, String from, String targetId,
                                               String content, String attach) {
        Object attachObject = null;
        if (type == SystemMessageType.AddFriend) {
            account(to).friendRequestsFrom.add(from);
            attachObject = new AddFriendNotify(from, AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, content);
        } else if (type == SystemMessageType.RejectTeamApply || type == SystemMessageType.SuperTeamApplyReject) {
            TeamRecord t = teams.get(targetId);
            attachObject = t == null ? null : teamView(t, to);
        }
        return addSystemMessage(account(to), type, from, targetId, content, attach, attachObject,
                SystemMessageStatus.init).getMessageId();
    }

    /** Newest first; all types when types is null or empty. */
    public synchronized List<SystemMessage> systemMessages(String me, Collection<SystemMessageType> types, int offset, int limit) {
        List<SystemMessage> all = account(me).systemMessages;
        List<SystemMessage> out = new ArrayList<>();
        int skipped = 0;
        for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
            SystemMessage m = all.get(i);
            if (types != null && !types.isEmpty() && !types.contains(m.getType())) {
                continue;
            }
            if (skipped++ < offset) {
                continue;
            }
            out.add(copy(m));
        }
        return out;
    }

    /** Unread system messages of the types (all when null or empty). */
    public synchronized int systemUnread(String me, Collection<SystemMessageType> types) {
        int n = 0;
        for (SystemMessage m : local(me).systemMessages) {
            if (m.isUnread() && (types == null || types.isEmpty() || types.contains(m.getType()))) {
                n++;
            }
        }
        return n;
    }

    public synchronized void resetSystemUnread(String me, Collection<SystemMessageType> types) {
        Account a = local(me);
        for (SystemMessage m : a.systemMessages) {
            if (types == null || types.isEmpty() || types.contains(m.getType())) {
                m.setUnread(false);
            }
        }
        Listener l = online.get(me);
        if (l != null) {
            l.onSystemUnread(systemUnread(me, null));
        }
    }

    public synchronized void setSystemMessageStatus(String me, long messageId, SystemMessageStatus status) {
        for (SystemMessage m : local(me).systemMessages) {
            if (m.getMessageId() == messageId) {
                m.setStatus(status);
                return;
            }
        }
        throw new Failure(ResponseCode.RES_ENONEXIST, "no system message " + messageId);
    }

    private SystemMessage addSystemMessage(Account to, SystemMessageType type, String from, String targetId, String content,
                                           String attach, Object attachObject, SystemMessageStatus status) {
        SystemMessage m = new SystemMessage();
        m.setMessageId(nextSystemMessageId++);
        m.setType(type);
        m.setFromAccount(from);
        m.setTargetId(targetId);
        m.setContent(content);
        m.setAttach(attach);
        m.setAttachObject(attachObject);
        m.setStatus(status);
        m.setTime(now());
        m.setUnread(true);
        to.systemMessages.add(m);
        Listener l = online.get(to.id);
        if (l != null) {
            l.onSystemMessage(copy(m));
            l.onSystemUnread(systemUnread(to.id, null));
        }
        return m;
    }

    private static SystemMessage copy(SystemMessage m) {
        SystemMessage c = new SystemMessage();
        c.setMessageId(m.getMessageId());
        c.setType(m.getType());
        c.setFromAccount(m.getFromAccount());
        c.setTargetId(m.getTargetId());
        c.setTime(m.getTime());
        c.setStatus(m.getStatus());
        c.setContent(m.getContent());
        c.setAttach(m.getAttach());
        c.setAttachObject(m.getAttachObject());
        c.setUnread(m.isUnread());
        return c;
    }

    // ---------------------------------------------------------------- custom notifications, broadcast

    /**
     * Sends a custom notification to an account (P2P) or to a team's members but the sender.
     * Receivers without a client get it at their next login unless onlineOnly.
     */
    public synchronized void sendCustomNotification(String from, String sessionId, SessionTypeEnum type,
                                                    String content, boolean onlineOnly) {
        List<String> to;
        if (type == SessionTypeEnum.P2P) {
            account(sessionId);
            to = list(sessionId);
        } else {
            TeamRecord t = teamOf(sessionId, type == SessionTypeEnum.SUPER_TEAM);
            to = new ArrayList<>(t.members.keySet());
            to.remove(from);
        }
        long time = now();
        for (String r : to) {
            Account ra = accounts.get(r);
            if (ra == null) {
                continue;
            }
            CustomNotification n = new CustomNotification();
            n.setFromAccount(from);
            n.setSessionId(type == SessionTypeEnum.P2P ? from : sessionId);
            n.setSessionType(type);
            n.setContent(content);
            n.setTime(time);
            n.setSendToOnlineUserOnly(onlineOnly);
            Listener l = online.get(r);
            if (l != null) {
                l.onCustomNotification(n);
            } else if (!onlineOnly) {
                ra.pending.add(n);
            }
        }
    }

    /** Sends a broadcast message to every account with a client attached; answers its id. */
    public synchronized long broadcast(String from, String content) {
        BroadcastMessage b = new BroadcastMessage(nextBroadcastId++, from, now(), content);
        for (Listener l : online.values()) {
            l.onBroadcast(b);
        }
        return b.getId();
    }

    // ---------------------------------------------------------------- messages

    /**
     * Sends a message on behalf of an account (or of a sender that is no account, e.g.
     * "system"): the sender (when it is an account) and the receivers get it. attachJson is the
     * attachment as the receivers' parser reads it (for custom messages: the app's
     * MsgAttachmentParser). Answers the message's uuid.
     */
    public synchronized String sendMessage(String from, String sessionId, SessionTypeEnum type, MsgTypeEnum msgType,
                                           String content, String attachJson, Map<String, Object> remoteExtension) {
        MessageImpl m = new MessageImpl(sessionId, type, msgType);
        m.content = content;
        m.attachStr = attachJson;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.fromAccount = from;
        Account fa = accounts.get(from);
        m.fromNick = fa != null ? fa.user.name : from;
        m.time = now();
        m.status = MsgStatusEnum.success;
        if (type == SessionTypeEnum.P2P) {
            account(sessionId);
        } else {
            teamOf(sessionId, type == SessionTypeEnum.SUPER_TEAM);
        }
        if (fa != null && !(type == SessionTypeEnum.P2P && sessionId.equals(from))) {
            hand(fa, m.copy());
        }
        deliver(m, from);
        return m.uuid;
    }

    /** Text message, see sendMessage. */
    public String sendText(String from, String sessionId, SessionTypeEnum type, String text, Map<String, Object> remoteExtension) {
        return sendMessage(from, sessionId, type, MsgTypeEnum.text, text, null, remoteExtension);
    }

    /**
     * The logged-in account sends m: m gets its sender, time and status; its copy is stored for the
     * sender whether it goes through or not, and on success the receivers get theirs. Answers the
     * result code.
     */
    public synchronized int send(String me, MessageImpl m) {
        Account a = account(me);
        m.fromAccount = me;
        m.fromNick = a.user.name;
        m.direct = MsgDirectionEnum.Out;
        m.time = now();
        int code = checkSend(a, m);
        m.status = code == ResponseCode.RES_SUCCESS ? MsgStatusEnum.success : MsgStatusEnum.fail;
        MessageImpl mine = m.copy();
        List<MessageImpl> h = historyOf(a, mine.sessionId, mine.sessionType);
        removeUuid(h, mine.uuid);
        h.add(mine);
        RecentImpl r = touchRecent(a, mine, false);
        Listener l = online.get(me);
        if (l != null) {
            l.onMsgStatus(mine.copy());
            l.onRecent(list(r.copy()));
        }
        if (code == ResponseCode.RES_SUCCESS) {
            deliver(m, me);
        }
        return code;
    }

    private int checkSend(Account a, MessageImpl m) {
        if (m.sessionId == null || m.sessionType == null) {
            return ResponseCode.RES_EPARAM;
        }
        switch (m.sessionType) {
            case P2P: {
                Account to = accounts.get(m.sessionId);
                if (to == null) {
                    return ResponseCode.RES_ENONEXIST;
                }
                return to.blacklist.contains(a.id) ? ResponseCode.RES_IN_BLACK_LIST : ResponseCode.RES_SUCCESS;
            }
            case Team:
            case SUPER_TEAM: {
                TeamRecord t = teams.get(m.sessionId);
                if (t == null || t.dismissed || t.superTeam != (m.sessionType == SessionTypeEnum.SUPER_TEAM)) {
                    return ResponseCode.RES_ETEAM_NOT_EXIST;
                }
                BaseMemberImpl me = t.members.get(a.id);
                if (me == null) {
                    return ResponseCode.RES_ETEAM_NOT_MEMBER;
                }
                if (me.mute || (t.state.allMute && me.type == TeamMemberType.Normal)) {
                    return ResponseCode.RES_ETEAM_ENACCESS;
                }
                return ResponseCode.RES_SUCCESS;
            }
            default:
                return ResponseCode.RES_EPARAM;
        }
    }

    /** Gives every receiver of m (all but the sender) its copy. */
    private void deliver(MessageImpl m, String from) {
        List<String> to;
        if (m.sessionType == SessionTypeEnum.P2P) {
            to = m.sessionId.equals(from) ? new ArrayList<>() : list(m.sessionId);
        } else {
            TeamRecord t = teams.get(m.sessionId);
            to = t == null ? new ArrayList<>() : new ArrayList<>(t.members.keySet());
            to.remove(from);
        }
        for (String r : to) {
            Account ra = accounts.get(r);
            if (ra == null) {
                continue;
            }
            MessageImpl c = m.copy();
            c.direct = MsgDirectionEnum.In;
            c.status = MsgStatusEnum.success;
            c.remoteRead = false;
            if (c.sessionType == SessionTypeEnum.P2P) {
                c.sessionId = from;
            }
            hand(ra, c);
        }
    }

    /** To the attached client, or into the queue for the next login. */
    private void hand(Account a, MessageImpl c) {
        Listener l = online.get(a.id);
        if (l != null) {
            l.onIncoming(list(c));
        } else {
            a.pending.add(c);
        }
    }

    /**
     * Stores messages the client let through its filter: history, recent contact and unread count
     * (not counted for the account's own messages, for a message whose config turns unread
     * counting off, or for the session being chatted in). Answers copies of the changed recent
     * contacts.
     */
    public synchronized List<RecentImpl> storeIncoming(String me, List<MessageImpl> messages, String chattingId,
                                                       SessionTypeEnum chattingType) {
        Account a = local(me);
        Map<String, RecentImpl> changed = new LinkedHashMap<>();
        for (MessageImpl m : messages) {
            List<MessageImpl> h = historyOf(a, m.sessionId, m.sessionType);
            removeUuid(h, m.uuid);
            insertByTime(h, m.copy());
            boolean chatting = CHATTING_ALL.equals(chattingId)
                    || (m.sessionId.equals(chattingId) && m.sessionType == chattingType);
            boolean count = !me.equals(m.fromAccount) && !chatting
                    && (m.config == null || m.config.enableUnreadCount);
            RecentImpl r = touchRecent(a, m, count);
            changed.put(key(r.contactId, r.sessionType), r);
        }
        List<RecentImpl> out = new ArrayList<>();
        for (RecentImpl r : changed.values()) {
            out.add(r.copy());
        }
        return out;
    }

    /**
     * Messages of a session around an anchor time (0: now), the anchor itself left out: older
     * ones (the newest limit of them) or newer ones (the oldest limit of them), sorted by time
     * ascending or descending.
     */
    public synchronized List<IMMessage> history(String me, String sessionId, SessionTypeEnum type, long anchorTime,
                                                String anchorUuid, boolean older, int limit, boolean asc) {
        List<MessageImpl> h = historyOf(account(me), sessionId, type);
        List<MessageImpl> picked = new ArrayList<>();
        long anchor = anchorTime == 0 ? Long.MAX_VALUE : anchorTime;
        if (older) {
            for (int i = h.size() - 1; i >= 0 && picked.size() < limit; i--) {
                MessageImpl m = h.get(i);
                if (m.time <= anchor && !m.uuid.equals(anchorUuid)) {
                    picked.add(0, m);
                }
            }
        } else {
            for (int i = 0; i < h.size() && picked.size() < limit; i++) {
                MessageImpl m = h.get(i);
                if (m.time >= anchorTime && !m.uuid.equals(anchorUuid)) {
                    picked.add(m);
                }
            }
        }
        if (!asc) {
            Collections.reverse(picked);
        }
        List<IMMessage> out = new ArrayList<>();
        for (MessageImpl m : picked) {
            out.add(m.copy());
        }
        return out;
    }

    /** A copy of every message of the session, oldest first (for the backend to look at). */
    public synchronized List<IMMessage> getHistory(String account, String sessionId, SessionTypeEnum type) {
        return history(account, sessionId, type, 0, null, true, Integer.MAX_VALUE, true);
    }

    /** Newest first: messages of the types (all when empty) containing text (any when empty). */
    public synchronized ArrayList<IMMessage> search(String me, SessionTypeEnum type, String sessionId,
                                                    List<MsgTypeEnum> types, String text, int limit) {
        List<MessageImpl> h = historyOf(account(me), sessionId, type);
        ArrayList<IMMessage> out = new ArrayList<>();
        for (int i = h.size() - 1; i >= 0 && out.size() < limit; i--) {
            MessageImpl m = h.get(i);
            if (types != null && !types.isEmpty() && !types.contains(m.msgType)) {
                continue;
            }
            if (text != null && !text.isEmpty() && (m.content == null || !m.content.contains(text))) {
                continue;
            }
            out.add(m.copy());
        }
        return out;
    }

    public synchronized void deleteMessages(String me, Collection<? extends IMMessage> messages) {
        Account a = local(me);
        for (IMMessage m : messages) {
            removeUuid(historyOf(a, m.getSessionId(), m.getSessionType()), m.getUuid());
        }
    }

    public synchronized void clearHistory(String me, String sessionId, SessionTypeEnum type) {
        historyOf(local(me), sessionId, type).clear();
    }

    /** Keeps a message's status, attachment and local extension as the client changed them. */
    public synchronized void updateMessage(String me, IMMessage m) {
        for (MessageImpl s : historyOf(local(me), m.getSessionId(), m.getSessionType())) {
            if (s.uuid.equals(m.getUuid())) {
                s.status = m.getStatus();
                s.localExtension = m.getLocalExtension() == null ? null : new HashMap<>(m.getLocalExtension());
                MsgAttachment att = m.getAttachment();
                s.attachment = null;
                s.attachStr = att == null ? null : att.toJson(false);
                return;
            }
        }
    }

    /**
     * Takes a message back from everyone: its sender may, and in a team its owner and managers.
     * The other holders that are online are told.
     */
    public synchronized void revoke(String me, IMMessage message) {
        Account a = account(me);
        MessageImpl mine = null;
        for (MessageImpl s : historyOf(a, message.getSessionId(), message.getSessionType())) {
            if (s.uuid.equals(message.getUuid())) {
                mine = s;
            }
        }
        if (mine == null) {
            throw new Failure(ResponseCode.RES_ENONEXIST, "no such message");
        }
        if (!me.equals(mine.fromAccount)) {
            if (mine.sessionType == SessionTypeEnum.P2P) {
                throw new Failure(ResponseCode.RES_EACCESS, "not the sender");
            }
            requireManager(teamOf(mine.sessionId, mine.sessionType == SessionTypeEnum.SUPER_TEAM), me);
        }
        for (Account x : accounts.values()) {
            boolean had = false;
            for (List<MessageImpl> h : x.history.values()) {
                for (Iterator<MessageImpl> it = h.iterator(); it.hasNext(); ) {
                    MessageImpl s = it.next();
                    if (s.uuid.equals(mine.uuid)) {
                        it.remove();
                        had = true;
                    }
                }
            }
            for (Iterator<Serializable> it = x.pending.iterator(); it.hasNext(); ) {
                Serializable s = it.next();
                if (s instanceof MessageImpl && ((MessageImpl) s).uuid.equals(mine.uuid)) {
                    it.remove();
                }
            }
            Listener l = online.get(x.id);
            if (had && l != null && !x.id.equals(me)) {
                MessageImpl c = mine.copy();
                if (c.sessionType == SessionTypeEnum.P2P) {
                    c.sessionId = me;
                    c.direct = MsgDirectionEnum.In;
                }
                l.onRevoke(c, me);
            }
        }
    }

    /** me has read what peer sent it up to time: peer's copies become remote-read. */
    public synchronized void receipt(String me, String peer, long time) {
        Account p = accounts.get(peer);
        if (p == null || peer.equals(me)) {
            return;
        }
        for (MessageImpl m : historyOf(p, me, SessionTypeEnum.P2P)) {
            if (m.direct == MsgDirectionEnum.Out && m.time <= time) {
                m.remoteRead = true;
            }
        }
        Listener l = online.get(peer);
        if (l != null) {
            l.onReceipt(me, time);
        }
    }

    // ---------------------------------------------------------------- recent contacts, pinned sessions

    /** Newest first. */
    public synchronized List<RecentContact> recents(String me) {
        List<RecentImpl> all = new ArrayList<>(account(me).recents.values());
        all.sort((x, y) -> Long.compare(y.time, x.time));
        List<RecentContact> out = new ArrayList<>();
        for (RecentImpl r : all) {
            out.add(r.copy());
        }
        return out;
    }

    public synchronized RecentContact recent(String me, String sessionId, SessionTypeEnum type) {
        RecentImpl r = local(me).recents.get(key(sessionId, type));
        return r == null ? null : r.copy();
    }

    public synchronized void deleteRecent(String me, String sessionId, SessionTypeEnum type) {
        RecentImpl r = local(me).recents.remove(key(sessionId, type));
        Listener l = online.get(me);
        if (r != null && l != null) {
            l.onRecentDeleted(r.copy());
        }
    }

    /** Keeps the extension and tag the client set on a recent contact (observers are not told). */
    public synchronized void updateRecent(String me, RecentContact recent) {
        RecentImpl r = local(me).recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (r == null) {
            return;
        }
        r.extension = recent.getExtension() == null ? null : new HashMap<>(recent.getExtension());
        r.tag = recent.getTag();
    }

    public synchronized void clearUnread(String me, String sessionId, SessionTypeEnum type) {
        RecentImpl r = local(me).recents.get(key(sessionId, type));
        if (r != null && r.unreadCount != 0) {
            r.unreadCount = 0;
            Listener l = online.get(me);
            if (l != null) {
                l.onRecent(list(r.copy()));
            }
        }
    }

    public synchronized void clearAllUnread(String me) {
        List<RecentImpl> changed = new ArrayList<>();
        for (RecentImpl r : local(me).recents.values()) {
            if (r.unreadCount != 0) {
                r.unreadCount = 0;
                changed.add(r.copy());
            }
        }
        Listener l = online.get(me);
        if (!changed.isEmpty() && l != null) {
            l.onRecent(changed);
        }
    }

    public synchronized int totalUnread(String me) {
        int n = 0;
        for (RecentImpl r : local(me).recents.values()) {
            n += r.unreadCount;
        }
        return n;
    }

    public synchronized List<StickTopSessionInfo> stickTops(String me) {
        return new ArrayList<>(local(me).stickTop.values());
    }

    public synchronized StickTopSessionInfo addStickTop(String me, String sessionId, SessionTypeEnum type, String ext) {
        Account a = account(me);
        StickTopSessionInfo old = a.stickTop.get(key(sessionId, type));
        long t = now();
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, type, ext, old == null ? t : old.getCreateTime(), t);
        a.stickTop.put(key(sessionId, type), info);
        return info;
    }

    public synchronized void removeStickTop(String me, String sessionId, SessionTypeEnum type) {
        account(me).stickTop.remove(key(sessionId, type));
    }

    private RecentImpl touchRecent(Account a, MessageImpl m, boolean countUnread) {
        String k = key(m.sessionId, m.sessionType);
        RecentImpl r = a.recents.get(k);
        if (r == null) {
            r = new RecentImpl(m.sessionId, m.sessionType);
            a.recents.put(k, r);
        }
        if (m.time >= r.time || m.uuid.equals(r.recentMessageId)) {
            r.setLast(m);
        }
        if (countUnread) {
            r.unreadCount++;
        }
        return r;
    }

    private List<MessageImpl> historyOf(Account a, String sessionId, SessionTypeEnum type) {
        return a.history.computeIfAbsent(key(sessionId, type), k -> new ArrayList<>());
    }

    private static void insertByTime(List<MessageImpl> h, MessageImpl m) {
        int i = h.size();
        while (i > 0 && h.get(i - 1).time > m.time) {
            i--;
        }
        h.add(i, m);
    }

    private static void removeUuid(List<MessageImpl> h, String uuid) {
        h.removeIf(s -> s.uuid.equals(uuid));
    }

    // ---------------------------------------------------------------- teams for the backend

    /**
     * Creates a team (or super team) owned by owner with the other members in it (unknown
     * accounts are left out). Defaults: Advanced, verify Free, invite by all members, invitees
     * added without asking. Answers the team id.
     */
    public synchronized String createTeam(String owner, String name, List<String> members, boolean superTeam) {
        return createTeam(owner, superTeam, TeamTypeEnum.Advanced, fields(TeamFieldEnum.Name, name), members, new ArrayList<>());
    }

    /** Sets a team field as the backend (no role check); members are told. */
    public synchronized void setTeamField(String tid, TeamFieldEnum field, Serializable value) {
        TeamRecord t = anyTeam(tid);
        applyField(t, field, value);
        fireTeam(t);
    }

    /** Sets the server-side extension (JSON) that only the backend can change. */
    public synchronized void setTeamExtServer(String tid, String extServer) {
        TeamRecord t = anyTeam(tid);
        t.state.extServer = extServer;
        fireTeam(t);
    }

    /** Adds accounts to a team as the backend; answers those that do not exist. */
    public synchronized List<String> addTeamMembers(String tid, List<String> members) {
        List<String> failed = new ArrayList<>();
        addMembers(anyTeam(tid), members, failed);
        return failed;
    }

    public synchronized void removeTeamMembers(String tid, List<String> members) {
        TeamRecord t = anyTeam(tid);
        removeMembers(t, members);
    }

    /** Gives a member a role; a new Owner turns the old owner into a Normal member. */
    public synchronized void setTeamMemberType(String tid, String account, TeamMemberType type) {
        TeamRecord t = anyTeam(tid);
        BaseMemberImpl m = member(t, account);
        List<BaseMemberImpl> changed = new ArrayList<>();
        if (type == TeamMemberType.Owner) {
            for (BaseMemberImpl o : t.members.values()) {
                if (o.type == TeamMemberType.Owner && o != m) {
                    o.type = TeamMemberType.Normal;
                    changed.add(o);
                }
            }
            t.state.creator = account;
        }
        m.type = type;
        changed.add(m);
        fireMembers(t, changed);
        fireTeam(t);
    }

    public synchronized void dismissTeam(String tid) {
        dismiss(anyTeam(tid));
    }

    /** A copy of the team (TeamImpl or SuperTeamImpl, seen by no account), or null. */
    public synchronized BaseTeamImpl getTeam(String tid) {
        TeamRecord t = teams.get(tid);
        return t == null ? null : teamView(t, null);
    }

    /** Copies of the members, in joining order. */
    public synchronized List<BaseMemberImpl> getTeamMembers(String tid) {
        TeamRecord t = anyTeam(tid);
        List<BaseMemberImpl> out = new ArrayList<>();
        for (BaseMemberImpl m : t.members.values()) {
            out.add(memberView(t, m));
        }
        return out;
    }

    // ---------------------------------------------------------------- teams for the SDK (me = the logged-in account)

    /** Creates a team owned by me; accounts that do not exist go into failed. Answers its id. */
    public synchronized String createTeam(String me, boolean superTeam, TeamTypeEnum type, Map<TeamFieldEnum, Serializable> fieldValues,
                                          List<String> members, List<String> failed) {
        account(me);
        TeamRecord t = new TeamRecord(superTeam);
        t.state.id = String.valueOf(nextTeamId++);
        t.state.type = type == null ? TeamTypeEnum.Advanced : type;
        t.state.creator = me;
        t.state.createTime = now();
        t.state.memberLimit = superTeam ? SUPER_TEAM_MEMBER_LIMIT : TEAM_MEMBER_LIMIT;
        if (fieldValues != null) {
            for (Map.Entry<TeamFieldEnum, Serializable> e : fieldValues.entrySet()) {
                applyField(t, e.getKey(), e.getValue());
            }
        }
        if (t.state.name == null) {
            t.state.name = "";
        }
        teams.put(t.state.id, t);
        BaseMemberImpl owner = newMember(t, me);
        owner.type = TeamMemberType.Owner;
        t.members.put(me, owner);
        account(me).knownTeams.add(t.state.id);
        List<String> others = new ArrayList<>();
        if (members != null) {
            for (String m : members) {
                if (!m.equals(me)) {
                    others.add(m);
                }
            }
        }
        Listener l = online.get(me);
        if (l != null) {
            l.onTeams(list(teamView(t, me)));
            l.onMembers(list(memberView(t, owner)));
        }
        addMembers(t, others, failed);
        return t.state.id;
    }

    /** The team as me sees it, when me is or was in it or looked it up; else null. */
    public synchronized BaseTeamImpl teamBlock(String me, String tid, boolean superTeam) {
        TeamRecord t = tid == null ? null : teams.get(tid);
        Account a = accounts.get(me);
        if (t == null || a == null || t.superTeam != superTeam) {
            return null;
        }
        if (!t.members.containsKey(me) && !a.knownTeams.contains(tid)) {
            return null;
        }
        return teamView(t, me);
    }

    /** The teams me is in, in creation order. */
    public synchronized List<BaseTeamImpl> myTeams(String me, boolean superTeam) {
        List<BaseTeamImpl> out = new ArrayList<>();
        for (TeamRecord t : teams.values()) {
            if (t.superTeam == superTeam && !t.dismissed && t.members.containsKey(me)) {
                out.add(teamView(t, me));
            }
        }
        return out;
    }

    /** Looks a team up by id (me need not be in it); RES_ETEAM_NOT_EXIST when there is none. */
    public synchronized BaseTeamImpl searchTeam(String me, String tid, boolean superTeam) {
        TeamRecord t = teamOf(tid, superTeam);
        account(me).knownTeams.add(tid);
        return teamView(t, me);
    }

    public synchronized List<BaseMemberImpl> members(String me, String tid, boolean superTeam) {
        account(me);
        return getTeamMembers(teamOf(tid, superTeam).state.id);
    }

    public synchronized BaseMemberImpl memberBlock(String me, String tid, String account, boolean superTeam) {
        TeamRecord t = tid == null ? null : teams.get(tid);
        if (t == null || t.superTeam != superTeam) {
            return null;
        }
        BaseMemberImpl m = t.members.get(account);
        return m == null ? null : memberView(t, m);
    }

    public synchronized List<BaseMemberImpl> mutedMembers(String me, String tid, boolean superTeam) {
        List<BaseMemberImpl> out = new ArrayList<>();
        TeamRecord t = tid == null ? null : teams.get(tid);
        if (t == null || t.superTeam != superTeam) {
            return out;
        }
        for (BaseMemberImpl m : t.members.values()) {
            if (m.mute) {
                out.add(memberView(t, m));
            }
        }
        return out;
    }

    /** Whether me is notified of the team's messages; only me's own view changes. */
    public synchronized void setTeamNotify(String me, String tid, boolean superTeam, TeamMessageNotifyTypeEnum type) {
        TeamRecord t = teamOf(tid, superTeam);
        member(t, me);
        account(me).teamNotify.put(tid, type);
        Listener l = online.get(me);
        if (l != null) {
            l.onTeams(list(teamView(t, me)));
        }
    }

    /** Owner and managers may mute Normal members; the owner may mute managers too. */
    public synchronized void muteMembers(String me, String tid, boolean superTeam, List<String> accountIds, boolean mute) {
        TeamRecord t = teamOf(tid, superTeam);
        BaseMemberImpl op = requireManager(t, me);
        List<BaseMemberImpl> changed = new ArrayList<>();
        for (String acc : accountIds) {
            BaseMemberImpl m = member(t, acc);
            if (m.type == TeamMemberType.Owner || (m.type == TeamMemberType.Manager && op.type != TeamMemberType.Owner)) {
                throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "cannot mute " + acc);
            }
            if (m.mute != mute) {
                m.mute = mute;
                changed.add(m);
            }
        }
        if (!changed.isEmpty()) {
            fireMembers(t, changed);
        }
    }

    public synchronized void muteAll(String me, String tid, boolean superTeam, boolean mute) {
        TeamRecord t = teamOf(tid, superTeam);
        requireManager(t, me);
        t.state.allMute = mute;
        fireTeam(t);
    }

    /** Owner and managers change team fields. */
    public synchronized void updateTeam(String me, String tid, boolean superTeam, TeamFieldEnum field, Serializable value) {
        TeamRecord t = teamOf(tid, superTeam);
        requireManager(t, me);
        applyField(t, field, value);
        fireTeam(t);
    }

    /** A member changes its own nickname; owner and managers change anyone's. */
    public synchronized void updateMemberNick(String me, String tid, boolean superTeam, String account, String nick) {
        TeamRecord t = teamOf(tid, superTeam);
        if (!me.equals(account)) {
            requireManager(t, me);
        } else {
            member(t, me);
        }
        BaseMemberImpl m = member(t, account);
        m.teamNick = nick;
        fireMembers(t, list(m));
    }

    /** Invites accounts (added at once); answers those that do not exist. */
    public synchronized List<String> invite(String me, String tid, boolean superTeam, List<String> accountIds) {
        TeamRecord t = teamOf(tid, superTeam);
        BaseMemberImpl op = member(t, me);
        if (t.state.inviteMode == TeamInviteModeEnum.Manager && op.type == TeamMemberType.Normal) {
            throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "only managers may invite");
        }
        List<String> failed = new ArrayList<>();
        addMembers(t, accountIds, failed);
        return failed;
    }

    /** The owner removes anyone but itself; managers remove Normal members. */
    public synchronized void kick(String me, String tid, boolean superTeam, List<String> accountIds) {
        TeamRecord t = teamOf(tid, superTeam);
        BaseMemberImpl op = requireManager(t, me);
        for (String acc : accountIds) {
            BaseMemberImpl m = member(t, acc);
            if (m.type == TeamMemberType.Owner || (m.type == TeamMemberType.Manager && op.type != TeamMemberType.Owner)) {
                throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "cannot remove " + acc);
            }
        }
        removeMembers(t, accountIds);
    }

    /** The owner makes members managers (manager = true) or Normal again; answers the changed members. */
    public synchronized List<BaseMemberImpl> setManagers(String me, String tid, boolean superTeam, List<String> accountIds, boolean manager) {
        TeamRecord t = teamOf(tid, superTeam);
        requireOwner(t, me);
        List<BaseMemberImpl> changed = new ArrayList<>();
        for (String acc : accountIds) {
            BaseMemberImpl m = member(t, acc);
            if (m.type == TeamMemberType.Owner) {
                continue;
            }
            m.type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
            changed.add(m);
        }
        fireMembers(t, changed);
        return views(t, changed);
    }

    /** The owner hands the team to a member and becomes Normal (or leaves when quit). */
    public synchronized List<BaseMemberImpl> transfer(String me, String tid, boolean superTeam, String account, boolean quit) {
        TeamRecord t = teamOf(tid, superTeam);
        BaseMemberImpl owner = requireOwner(t, me);
        BaseMemberImpl target = member(t, account);
        if (target == owner) {
            throw new Failure(ResponseCode.RES_EPARAM, "already the owner");
        }
        target.type = TeamMemberType.Owner;
        owner.type = TeamMemberType.Normal;
        t.state.creator = account;
        List<BaseMemberImpl> changed = new ArrayList<>();
        changed.add(target);
        changed.add(owner);
        fireMembers(t, changed);
        fireTeam(t);
        List<BaseMemberImpl> out = views(t, changed);
        if (quit) {
            removeMembers(t, list(me));
        }
        return out;
    }

    /** A member leaves; the owner must hand the team over or dismiss it instead. */
    public synchronized void quit(String me, String tid, boolean superTeam) {
        TeamRecord t = teamOf(tid, superTeam);
        BaseMemberImpl m = member(t, me);
        if (m.type == TeamMemberType.Owner) {
            throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "the owner cannot quit");
        }
        removeMembers(t, list(me));
    }

    public synchronized void dismiss(String me, String tid, boolean superTeam) {
        TeamRecord t = teamOf(tid, superTeam);
        requireOwner(t, me);
        dismiss(t);
    }

    /**
     * Asks to join: Free joins at once and answers the team; Apply sends the owner and managers a
     * join request and fails with RES_ETEAM_APPLY_SUCCESS; Private refuses.
     */
    public synchronized BaseTeamImpl applyJoin(String me, String tid, boolean superTeam, String postscript) {
        TeamRecord t = teamOf(tid, superTeam);
        Account a = account(me);
        a.knownTeams.add(tid);
        if (t.members.containsKey(me)) {
            throw new Failure(ResponseCode.RES_ETEAM_ALREADY_IN, "already in the team");
        }
        switch (t.state.verifyType) {
            case Free:
                addMembers(t, list(me), new ArrayList<>());
                return teamView(t, me);
            case Apply:
                for (BaseMemberImpl m : t.members.values()) {
                    if (m.type != TeamMemberType.Normal) {
                        addSystemMessage(account(m.account), superTeam ? SystemMessageType.SuperTeamApply : SystemMessageType.ApplyJoinTeam,
                                me, tid, postscript, null, null, SystemMessageStatus.init);
                    }
                }
                throw new Failure(ResponseCode.RES_ETEAM_APPLY_SUCCESS, "join request sent");
            default:
                throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "the team takes no join requests");
        }
    }

    public synchronized void passApply(String me, String tid, boolean superTeam, String account) {
        TeamRecord t = teamOf(tid, superTeam);
        requireManager(t, me);
        account(account);
        if (t.members.containsKey(account)) {
            throw new Failure(ResponseCode.RES_ETEAM_ALREADY_IN, account + " is already in the team");
        }
        addMembers(t, list(account), new ArrayList<>());
    }

    public synchronized void rejectApply(String me, String tid, boolean superTeam, String account, String reason) {
        TeamRecord t = teamOf(tid, superTeam);
        requireManager(t, me);
        addSystemMessage(account(account), superTeam ? SystemMessageType.SuperTeamApplyReject : SystemMessageType.RejectTeamApply,
                me, tid, reason, null, teamView(t, account), SystemMessageStatus.init);
    }

    // ---------------------------------------------------------------- team helpers

    private void addMembers(TeamRecord t, List<String> accountIds, List<String> failed) {
        List<BaseMemberImpl> added = new ArrayList<>();
        int room = t.state.memberLimit - t.members.size();
        int wanted = 0;
        for (String acc : accountIds) {
            if (accounts.containsKey(acc) && !t.members.containsKey(acc)) {
                wanted++;
            }
        }
        if (wanted > room) {
            throw new Failure(ResponseCode.RES_ETEAM_MEMBER_LIMIT, "the team is full");
        }
        for (String acc : accountIds) {
            Account a = accounts.get(acc);
            if (a == null) {
                failed.add(acc);
                continue;
            }
            if (t.members.containsKey(acc)) {
                continue;
            }
            BaseMemberImpl m = newMember(t, acc);
            t.members.put(acc, m);
            a.knownTeams.add(t.state.id);
            added.add(m);
        }
        if (added.isEmpty()) {
            return;
        }
        for (BaseMemberImpl m : added) {
            Listener l = online.get(m.account);
            if (l != null) {
                l.onTeams(list(teamView(t, m.account)));
                l.onMembers(views(t, t.members.values()));
            }
        }
        Set<String> newOnes = new HashSet<>();
        for (BaseMemberImpl m : added) {
            newOnes.add(m.account);
        }
        for (String acc : t.members.keySet()) {
            Listener l = online.get(acc);
            if (l != null && !newOnes.contains(acc)) {
                l.onMembers(views(t, added));
                l.onTeams(list(teamView(t, acc)));
            }
        }
    }

    private void removeMembers(TeamRecord t, List<String> accountIds) {
        List<BaseMemberImpl> removed = new ArrayList<>();
        for (String acc : accountIds) {
            BaseMemberImpl m = t.members.remove(acc);
            if (m != null) {
                m.inTeam = false;
                removed.add(m);
            }
        }
        if (removed.isEmpty()) {
            return;
        }
        List<BaseMemberImpl> gone = views(t, removed);
        for (BaseMemberImpl m : removed) {
            Listener l = online.get(m.account);
            if (l != null) {
                l.onTeamRemoved(teamView(t, m.account));
            }
        }
        for (String acc : t.members.keySet()) {
            Listener l = online.get(acc);
            if (l != null) {
                l.onMembersRemoved(gone);
                l.onTeams(list(teamView(t, acc)));
            }
        }
    }

    private void dismiss(TeamRecord t) {
        t.dismissed = true;
        List<String> was = new ArrayList<>(t.members.keySet());
        for (BaseMemberImpl m : t.members.values()) {
            m.inTeam = false;
        }
        t.members.clear();
        for (String acc : was) {
            Listener l = online.get(acc);
            if (l != null) {
                l.onTeamRemoved(teamView(t, acc));
            }
        }
    }

    private static void applyField(TeamRecord t, TeamFieldEnum field, Serializable value) {
        switch (field) {
            case Name:
                t.state.name = value == null ? "" : value.toString();
                break;
            case ICON:
                t.state.icon = value == null ? null : value.toString();
                break;
            case Announcement:
                t.state.announcement = value == null ? null : value.toString();
                break;
            case Extension:
                t.state.extension = value == null ? null : value.toString();
                break;
            case InviteMode:
                t.state.inviteMode = (TeamInviteModeEnum) value;
                break;
            case BeInviteMode:
                t.state.beInviteMode = (TeamBeInviteModeEnum) value;
                break;
            case VerifyType:
                t.state.verifyType = (VerifyTypeEnum) value;
                break;
        }
    }

    private BaseMemberImpl newMember(TeamRecord t, String account) {
        BaseMemberImpl m = t.superTeam ? new SuperTeamMemberImpl() : new TeamMemberImpl();
        m.tid = t.state.id;
        m.account = account;
        m.joinTime = now();
        return m;
    }

    private BaseTeamImpl teamView(TeamRecord t, String viewer) {
        BaseTeamImpl c = t.superTeam ? new SuperTeamImpl() : new TeamImpl();
        t.state.copyInto(c);
        c.memberCount = t.members.size();
        c.myTeam = !t.dismissed && viewer != null && t.members.containsKey(viewer);
        Account a = viewer == null ? null : accounts.get(viewer);
        TeamMessageNotifyTypeEnum n = a == null ? null : a.teamNotify.get(t.state.id);
        c.messageNotifyType = n == null ? TeamMessageNotifyTypeEnum.All : n;
        return c;
    }

    private static BaseMemberImpl memberView(TeamRecord t, BaseMemberImpl m) {
        BaseMemberImpl c = t.superTeam ? new SuperTeamMemberImpl() : new TeamMemberImpl();
        m.copyInto(c);
        return c;
    }

    private static List<BaseMemberImpl> views(TeamRecord t, Collection<BaseMemberImpl> members) {
        List<BaseMemberImpl> out = new ArrayList<>();
        for (BaseMemberImpl m : members) {
            out.add(memberView(t, m));
        }
        return out;
    }

    private void fireTeam(TeamRecord t) {
        for (String acc : t.members.keySet()) {
            Listener l = online.get(acc);
            if (l != null) {
                l.onTeams(list(teamView(t, acc)));
            }
        }
    }

    private void fireMembers(TeamRecord t, Collection<BaseMemberImpl> changed) {
        if (changed.isEmpty()) {
            return;
        }
        for (String acc : t.members.keySet()) {
            Listener l = online.get(acc);
            if (l != null) {
                l.onMembers(views(t, changed));
            }
        }
    }

    /** A live team of the kind; RES_ETEAM_NOT_EXIST otherwise. */
    private TeamRecord teamOf(String tid, boolean superTeam) {
        TeamRecord t = tid == null ? null : teams.get(tid);
        if (t == null || t.dismissed || t.superTeam != superTeam) {
            throw new Failure(ResponseCode.RES_ETEAM_NOT_EXIST, "no such team " + tid);
        }
        return t;
    }

    private TeamRecord anyTeam(String tid) {
        TeamRecord t = tid == null ? null : teams.get(tid);
        if (t == null || t.dismissed) {
            throw new Failure(ResponseCode.RES_ETEAM_NOT_EXIST, "no such team " + tid);
        }
        return t;
    }

    private static BaseMemberImpl member(TeamRecord t, String account) {
        BaseMemberImpl m = account == null ? null : t.members.get(account);
        if (m == null) {
            throw new Failure(ResponseCode.RES_ETEAM_NOT_MEMBER, account + " is not in team " + t.state.id);
        }
        return m;
    }

    private static BaseMemberImpl requireManager(TeamRecord t, String me) {
        BaseMemberImpl m = member(t, me);
        if (m.type == TeamMemberType.Normal) {
            throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "only the owner and managers may do this");
        }
        return m;
    }

    private static BaseMemberImpl requireOwner(TeamRecord t, String me) {
        BaseMemberImpl m = member(t, me);
        if (m.type != TeamMemberType.Owner) {
            throw new Failure(ResponseCode.RES_ETEAM_ENACCESS, "only the owner may do this");
        }
        return m;
    }

    // ---------------------------------------------------------------- misc helpers

    /** The account, or an empty one that is not kept: the SDK's local reads never fail. */
    private Account local(String id) {
        Account a = id == null ? null : accounts.get(id);
        return a != null ? a : new Account(String.valueOf(id), null);
    }

    private Account account(String id) {
        Account a = id == null ? null : accounts.get(id);
        if (a == null) {
            throw new Failure(ResponseCode.RES_ENONEXIST, "no such account " + id);
        }
        return a;
    }

    private long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) {
            t = lastTime + 1;
        }
        lastTime = t;
        return t;
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private static <T> List<T> list(T one) {
        List<T> l = new ArrayList<>();
        l.add(one);
        return l;
    }

    private static Map<TeamFieldEnum, Serializable> fields(TeamFieldEnum field, Serializable value) {
        Map<TeamFieldEnum, Serializable> m = new HashMap<>();
        m.put(field, value);
        return m;
    }
}
