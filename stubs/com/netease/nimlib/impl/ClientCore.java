// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.cloud.BaseMemberImpl;
import com.netease.nimlib.cloud.BaseTeamImpl;
import com.netease.nimlib.cloud.FriendImpl;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.cloud.MessageImpl;
import com.netease.nimlib.cloud.RecentImpl;
import com.netease.nimlib.cloud.SuperTeamImpl;
import com.netease.nimlib.cloud.SuperTeamMemberImpl;
import com.netease.nimlib.cloud.UserImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The client side of the SDK in this process: settings, the logged-in account, registered
 * observers (called on the main thread), the message filter and the session being chatted in.
 * It is the cloud's Listener for the logged-in account.
 */
public final class ClientCore implements ImCloud.Listener {

    public static final String EV_ONLINE_STATUS = "onlineStatus";
    public static final String EV_RECEIVE_MESSAGE = "receiveMessage";
    public static final String EV_RECENT_CONTACT = "recentContact";
    public static final String EV_RECENT_DELETED = "recentContactDeleted";
    public static final String EV_MSG_STATUS = "msgStatus";
    public static final String EV_REVOKE = "revokeMessage";
    public static final String EV_RECEIPT = "messageReceipt";
    public static final String EV_CUSTOM_NOTIFICATION = "customNotification";
    public static final String EV_BROADCAST = "broadcastMessage";
    public static final String EV_SYSTEM_MESSAGE = "systemMessage";
    public static final String EV_SYSTEM_UNREAD = "systemUnread";
    public static final String EV_FRIEND_CHANGED = "friendChanged";
    public static final String EV_BLACKLIST_CHANGED = "blackListChanged";
    public static final String EV_USER_UPDATE = "userInfoUpdate";
    public static final String EV_TEAM_UPDATE = "teamUpdate";
    public static final String EV_TEAM_REMOVE = "teamRemove";
    public static final String EV_TEAM_MEMBER_UPDATE = "teamMemberUpdate";
    public static final String EV_TEAM_MEMBER_REMOVE = "teamMemberRemove";
    public static final String EV_SUPER_TEAM_UPDATE = "superTeamUpdate";
    public static final String EV_SUPER_TEAM_REMOVE = "superTeamRemove";
    public static final String EV_SUPER_TEAM_MEMBER_UPDATE = "superTeamMemberUpdate";
    public static final String EV_SUPER_TEAM_MEMBER_REMOVE = "superTeamMemberRemove";

    private static volatile ClientCore current;
    private static volatile Handler mainHandler;

    private final Context context;
    private final SDKOptions options;
    private final Map<String, CopyOnWriteArrayList<Observer<?>>> observers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile IMMessageFilter filter;
    private volatile String chattingId;
    private volatile SessionTypeEnum chattingType;
    private volatile boolean notificationOn = true;
    private volatile boolean mixPushEnabled = true;
    private volatile StatusBarNotificationConfig statusBarNotificationConfig;

    private ClientCore(Context context, SDKOptions options) {
        this.context = context;
        this.options = options == null ? new SDKOptions() : options;
        this.statusBarNotificationConfig = this.options.statusBarNotificationConfig;
    }

    /** The client; one without context until NIMClient.init runs. */
    public static ClientCore get() {
        ClientCore c = current;
        if (c == null) {
            synchronized (ClientCore.class) {
                if (current == null) {
                    current = new ClientCore(null, null);
                }
                c = current;
            }
        }
        return c;
    }

    public static ImCloud cloud() {
        return ImCloud.get();
    }

    /** Starts a fresh client, as a new process does, and logs in with info when it is valid. */
    public static synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        ClientCore old = current;
        if (old != null) {
            old.detach();
        }
        Context app = context == null ? null : context.getApplicationContext();
        ClientCore c = new ClientCore(app != null ? app : context, options);
        current = c;
        ImCloud.get().setAttachmentParser(null);
        c.log("init");
        if (info != null) {
            try {
                ImCloud.get().checkLogin(info.getAccount(), info.getToken());
                c.enter(info.getAccount());
            } catch (ImCloud.Failure f) {
                c.log("auto login failed: " + f.getMessage());
                c.setStatus(StatusCode.PWD_ERROR);
            }
        }
    }

    /** Runs r on the main thread, later (or at once where there is no main looper). */
    public static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        Handler h = mainHandler;
        if (h == null || h.getLooper() != main) {
            h = new Handler(main);
            mainHandler = h;
        }
        h.post(r);
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> clazz) {
        return (T) services.computeIfAbsent(clazz, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such IM service: " + c.getName(), e);
            }
        });
    }

    // ---------------------------------------------------------------- login

    /** The logged-in account, or null. */
    public String account() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    /**
     * The real NIM SDK sends a login to its servers over the network and reports the outcome
     * later, while this stub checks the account and token at once against the in-process cloud, so
     * the returned future already holds success or the cloud's failure code.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null) {
            return FutureImpl.failure(com.netease.nimlib.sdk.ResponseCode.RES_EPARAM);
        }
        if (info.getAccount() != null && info.getAccount().equals(account) && status == StatusCode.LOGINED) {
            return FutureImpl.success(info);
        }
        if (account != null) {
            logout();
        }
        setStatus(StatusCode.LOGINING);
        try {
            cloud().checkLogin(info.getAccount(), info.getToken());
        } catch (ImCloud.Failure f) {
            log("login failed: " + f.getMessage());
            setStatus(StatusCode.PWD_ERROR);
            return FutureImpl.failure(f.code);
        }
        enter(info.getAccount());
        return FutureImpl.success(info);
    }

    public void logout() {
        String me = account;
        if (me != null) {
            cloud().detach(me, this);
            account = null;
            chattingId = null;
            chattingType = null;
            log("logout " + me);
        }
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * Where the real SDK syncs offline messages from its servers after login, this stub takes
     * whatever the cloud queued for the account while it was away from attach and delivers it
     * here: queued messages go through onIncoming and the filter, and custom notifications go
     * straight to their observers.
     */
    private void enter(String me) {
        account = me;
        List<Serializable> pending = cloud().attach(me, this);
        log("login " + me);
        setStatus(StatusCode.LOGINED);
        List<MessageImpl> messages = new ArrayList<>();
        for (Serializable s : pending) {
            if (s instanceof MessageImpl) {
                messages.add((MessageImpl) s);
            } else if (s instanceof CustomNotification) {
                fire(EV_CUSTOM_NOTIFICATION, s);
            }
        }
        if (!messages.isEmpty()) {
            onIncoming(messages);
        }
    }

    private void detach() {
        String me = account;
        if (me != null) {
            cloud().detach(me, this);
        }
        account = null;
    }

    private void setStatus(StatusCode s) {
        status = s;
        fire(EV_ONLINE_STATUS, s);
    }

    // ---------------------------------------------------------------- settings

    public void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    public boolean isNotificationOn() {
        return notificationOn;
    }

    public void setStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    public StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarNotificationConfig;
    }

    public void setMixPushEnabled(boolean enabled) {
        mixPushEnabled = enabled;
    }

    public SDKOptions options() {
        return options;
    }

    public void setFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    public void setChatting(String sessionId, SessionTypeEnum type) {
        chattingId = sessionId;
        chattingType = type;
        String me = account;
        if (me != null && sessionId != null && type != null && !ImCloud.CHATTING_ALL.equals(sessionId)) {
            cloud().clearUnread(me, sessionId, type);
        }
    }

    // ---------------------------------------------------------------- observers

    public void observe(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        CopyOnWriteArrayList<Observer<?>> list = observers.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>());
        if (register) {
            list.addIfAbsent(observer);
        } else {
            list.remove(observer);
        }
    }

    /** Calls the event's observers on the main thread, later. */
    public void fire(String event, Object value) {
        post(() -> fireNow(event, value));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fireNow(String event, Object value) {
        List<Observer<?>> list = observers.get(event);
        if (list == null) {
            return;
        }
        for (Observer o : list) {
            o.onEvent(value);
        }
    }

    // ---------------------------------------------------------------- events from the cloud

    @Override
    public void onIncoming(List<MessageImpl> messages) {
        String me = account;
        post(() -> {
            if (me == null) {
                return;
            }
            if (!me.equals(account)) {
                cloud().requeue(me, messages);
                return;
            }
            IMMessageFilter f = filter;
            List<MessageImpl> kept = new ArrayList<>();
            for (MessageImpl m : messages) {
                boolean ignore = false;
                if (f != null) {
                    try {
                        ignore = f.shouldIgnore(m);
                    } catch (RuntimeException e) {
                        log("message filter failed: " + e);
                    }
                }
                if (!ignore) {
                    kept.add(m);
                }
            }
            if (kept.isEmpty()) {
                return;
            }
            List<RecentImpl> recents = cloud().storeIncoming(me, kept, chattingId, chattingType);
            List<IMMessage> received = new ArrayList<>();
            for (MessageImpl m : kept) {
                received.add(m.copy());
            }
            log("received " + received.size() + " message(s)");
            fireNow(EV_RECEIVE_MESSAGE, received);
            fireNow(EV_RECENT_CONTACT, new ArrayList<RecentContact>(recents));
        });
    }

    @Override
    public void onRecent(List<RecentImpl> changed) {
        fire(EV_RECENT_CONTACT, new ArrayList<RecentContact>(changed));
    }

    @Override
    public void onRecentDeleted(RecentImpl recent) {
        fire(EV_RECENT_DELETED, recent);
    }

    @Override
    public void onMsgStatus(MessageImpl message) {
        fire(EV_MSG_STATUS, message);
    }

    @Override
    public void onRevoke(MessageImpl message, String operator) {
        fire(EV_REVOKE, new RevokeMsgNotification(message, operator));
    }

    @Override
    public void onReceipt(String sessionId, long time) {
        List<MessageReceipt> receipts = new ArrayList<>();
        receipts.add(new MessageReceipt(sessionId, time));
        fire(EV_RECEIPT, receipts);
    }

    @Override
    public void onSystemMessage(SystemMessage message) {
        fire(EV_SYSTEM_MESSAGE, message);
    }

    @Override
    public void onSystemUnread(int unread) {
        fire(EV_SYSTEM_UNREAD, unread);
    }

    @Override
    public void onCustomNotification(CustomNotification notification) {
        fire(EV_CUSTOM_NOTIFICATION, notification);
    }

    @Override
    public void onBroadcast(BroadcastMessage message) {
        fire(EV_BROADCAST, message);
    }

    @Override
    public void onFriends(List<FriendImpl> addedOrUpdated, List<String> deleted) {
        fire(EV_FRIEND_CHANGED, new FriendChangedNotify(new ArrayList<Friend>(addedOrUpdated), deleted));
    }

    @Override
    public void onBlacklist(List<String> added, List<String> removed) {
        fire(EV_BLACKLIST_CHANGED, new BlackListChangedNotify(added, removed));
    }

    @Override
    public void onUsers(List<UserImpl> users) {
        fire(EV_USER_UPDATE, new ArrayList<NimUserInfo>(users));
    }

    @Override
    public void onTeams(List<BaseTeamImpl> teams) {
        if (teams.isEmpty()) {
            return;
        }
        if (teams.get(0) instanceof SuperTeamImpl) {
            List<SuperTeam> out = new ArrayList<>();
            for (BaseTeamImpl t : teams) {
                out.add((SuperTeam) t);
            }
            fire(EV_SUPER_TEAM_UPDATE, out);
        } else {
            List<Team> out = new ArrayList<>();
            for (BaseTeamImpl t : teams) {
                out.add((Team) t);
            }
            fire(EV_TEAM_UPDATE, out);
        }
    }

    @Override
    public void onTeamRemoved(BaseTeamImpl team) {
        fire(team instanceof SuperTeamImpl ? EV_SUPER_TEAM_REMOVE : EV_TEAM_REMOVE, team);
    }

    @Override
    public void onMembers(List<BaseMemberImpl> members) {
        fireMembers(members, EV_SUPER_TEAM_MEMBER_UPDATE, EV_TEAM_MEMBER_UPDATE);
    }

    @Override
    public void onMembersRemoved(List<BaseMemberImpl> members) {
        fireMembers(members, EV_SUPER_TEAM_MEMBER_REMOVE, EV_TEAM_MEMBER_REMOVE);
    }

    @Override
    public void onKickedOut() {
        post(() -> {
            if (account != null) {
                log("kicked out " + account);
                account = null;
                chattingId = null;
                chattingType = null;
                setStatus(StatusCode.KICKOUT);
            }
        });
    }

    private void fireMembers(List<BaseMemberImpl> members, String superEvent, String event) {
        if (members.isEmpty()) {
            return;
        }
        if (members.get(0) instanceof SuperTeamMemberImpl) {
            List<SuperTeamMember> out = new ArrayList<>();
            for (BaseMemberImpl m : members) {
                out.add((SuperTeamMember) m);
            }
            fire(superEvent, out);
        } else {
            List<TeamMember> out = new ArrayList<>();
            for (BaseMemberImpl m : members) {
                out.add((TeamMember) m);
            }
            fire(event, out);
        }
    }

    // ---------------------------------------------------------------- files

    /** The SDK's cache folder of a kind, under the app's cache dir; null before init. */
    public File cacheDir(String name) {
        return context == null ? null : new File(context.getCacheDir(), "nim/" + name);
    }

    private File logDir() {
        return context == null ? null : new File(context.getFilesDir(), "nim/log");
    }

    /** Appends a line to the SDK log (files dir, nim/log/nim_sdk.log). */
    public void log(String line) {
        File dir = logDir();
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        try (Writer w = new FileWriter(new File(dir, "nim_sdk.log"), true)) {
            w.write(time + " " + line + "\n");
        } catch (IOException ignored) {
            // logging must never break a call
        }
    }

    /** Zips the log folder into the cache dir and answers the zip's path. */
    public String zipLogs() throws IOException {
        File dir = logDir();
        if (dir == null) {
            throw new IOException("NIMClient.init has not run");
        }
        log("zip logs");
        File zip = new File(cacheDir("log"), "nim_log_" + System.currentTimeMillis() + ".zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            File[] files = dir.listFiles();
            if (files != null) {
                byte[] buf = new byte[8192];
                for (File f : files) {
                    if (!f.isFile()) {
                        continue;
                    }
                    out.putNextEntry(new ZipEntry(f.getName()));
                    try (InputStream in = new FileInputStream(f)) {
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                    out.closeEntry();
                }
            }
        }
        return zip.getAbsolutePath();
    }
}
