// Stand-in for NetEase call kit's call engine (com.netease.yunxin.kit.call), which no registry
// serves. It runs one account's 1:1 and group calls: the signalling (invite, answer, hang up)
// goes through the in-process SignallingCloud, the media room through NERTC (NERtcEx and the
// in-process RtcRoomServer), so a call joins, reports the other side's join and leave, and hangs
// up, with no audio or video. Delegates hear everything on the main thread.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingCloud;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NERTCVideoCall {
    private static final String TAG = "NERTCVideoCall";

    public static final int STATE_IDLE = 0;
    /** Calling out, nobody has answered yet. */
    public static final int STATE_CALL_OUT = 1;
    /** A call is coming in. */
    public static final int STATE_INVITED = 2;
    /** On the call. */
    public static final int STATE_DIALOG = 3;

    public static final int CODE_SUCCESS = 200;
    /** Not logged in (no account set). */
    public static final int ERROR_NOT_LOGGED_IN = 1001;
    /** The engine is already in a call, or has none where one is needed. */
    public static final int ERROR_STATE = 1002;
    /** The call ended before it could be joined. */
    public static final int ERROR_CALL_GONE = 1003;
    /** NERTC could not be set up or refused the join. */
    public static final int ERROR_RTC = 1004;
    /** The token service failed. */
    public static final int ERROR_TOKEN = 1005;

    private static NERTCVideoCall instance;

    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();

    private NERtcCallExtension extension;
    private TokenService tokenService;
    private long timeoutMillis = 30_000L;
    private boolean sdkReady;

    private String currentAccId;
    private int state = STATE_IDLE;
    /** The current call's channel, or null. */
    private ChannelFullInfo channel;
    private boolean group;
    private JoinChannelCallBack pendingJoin;
    /** Whether a NERTC join was started for the current channel (and not left yet). */
    private boolean inRtc;

    public static synchronized NERTCVideoCall sharedInstance() {
        if (instance == null) {
            instance = new NERTCVideoCall();
        }
        return instance;
    }

    private NERTCVideoCall() {
    }

    /**
     * Sets the engine up. extension may be null for the plain one; tokenService may be null when
     * the app needs no RTC token. timeoutMillis is how long an invitation rings.
     */
    public void setupAppKey(Context context, String appKey, NERtcOption option, TokenService tokenService,
                            NERtcCallExtension extension, long timeoutMillis) {
        if (this.extension != null && this.extension != extension) {
            this.extension.release();
        }
        this.extension = extension != null ? extension : new NERtcCallExtension();
        this.tokenService = tokenService;
        this.timeoutMillis = timeoutMillis > 0 ? timeoutMillis : 30_000L;
        sdkReady = true;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.extension.attach(appContext, appKey, option, notifier, provider, manager);
        this.extension.initNERtc();
    }

    /** The account this engine calls and answers for; it is online for incoming calls from now on. */
    public void login(String accId) {
        if (currentAccId != null && !currentAccId.equals(accId)) {
            logout();
        }
        currentAccId = accId;
        SignallingCloud.setOnline(accId, signallingListener);
    }

    /** Ends any call and goes offline. */
    public void logout() {
        if (currentAccId == null) {
            return;
        }
        if (state != STATE_IDLE) {
            leave(null);
        }
        SignallingCloud.setOffline(currentAccId, signallingListener);
        currentAccId = null;
    }

    public String getCurrentAccId() {
        return currentAccId;
    }

    /** STATE_IDLE, STATE_CALL_OUT, STATE_INVITED or STATE_DIALOG. */
    public int getCurrentState() {
        return state;
    }

    /** The current call's channel, or null. */
    public ChannelFullInfo getChannelInfo() {
        return channel;
    }

    public boolean isGroupCall() {
        return group;
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Calls one account. The callback hears when the local user is in the room. */
    public void call(String calledAccId, ChannelType type, JoinChannelCallBack callback) {
        startCall(Collections.singletonList(calledAccId), null, false, type, callback);
    }

    /** Calls several accounts of a team. */
    public void groupCall(List<String> calledAccIds, String groupId, ChannelType type, JoinChannelCallBack callback) {
        startCall(calledAccIds, groupId, true, type, callback);
    }

    private void startCall(List<String> calledAccIds, String groupId, boolean isGroup, ChannelType type,
                           JoinChannelCallBack callback) {
        if (currentAccId == null) {
            fail(callback, "not logged in", ERROR_NOT_LOGGED_IN);
            return;
        }
        if (state != STATE_IDLE) {
            fail(callback, "already in a call", ERROR_STATE);
            return;
        }
        if (!sdkReady) {
            fail(callback, "rtc sdk not ready", ERROR_RTC);
            return;
        }
        List<String> others = new ArrayList<>();
        for (String accId : calledAccIds) {
            if (accId != null && !accId.equals(currentAccId) && !others.contains(accId)) {
                others.add(accId);
            }
        }
        channel = SignallingCloud.create(currentAccId, type != null ? type : ChannelType.AUDIO, isGroup ? groupId : null);
        group = isGroup;
        state = STATE_CALL_OUT;
        pendingJoin = callback;
        ALog.d(TAG, "call " + others + " in " + channel.getChannelId());
        SignallingCloud.invite(channel.getChannelId(), currentAccId, others, timeoutMillis);
        joinRtc(channel);
    }

    /** Accepts the incoming call and joins its room. */
    public void accept(JoinChannelCallBack callback) {
        if (state != STATE_INVITED || channel == null) {
            fail(callback, "no incoming call", ERROR_STATE);
            return;
        }
        ChannelFullInfo joined = SignallingCloud.accept(channel.getChannelId(), currentAccId);
        if (joined == null) {
            reset();
            fail(callback, "the call is over", ERROR_CALL_GONE);
            return;
        }
        channel = joined;
        state = STATE_DIALOG;
        pendingJoin = callback;
        joinRtc(joined);
    }

    /** Turns the incoming call down. */
    public void reject(RequestCallbackWrapper<Void> callback) {
        if (state != STATE_INVITED || channel == null) {
            result(callback, ERROR_STATE);
            return;
        }
        String channelId = channel.getChannelId();
        reset();
        result(callback, SignallingCloud.reject(channelId, currentAccId));
    }

    /**
     * Hangs up: withdraws an unanswered call, turns an incoming one down, or leaves the call.
     * With no call it only reports success.
     */
    public void leave(RequestCallbackWrapper<Void> callback) {
        if (state == STATE_IDLE || channel == null) {
            reset();
            result(callback, CODE_SUCCESS);
            return;
        }
        if (state == STATE_INVITED) {
            reject(callback);
            return;
        }
        String channelId = channel.getChannelId();
        reset();
        result(callback, SignallingCloud.leave(channelId, currentAccId));
    }

    /**
     * Invites more accounts into the current group call.
     *
     * @return the accounts invited now (those already in the call and busy ones left out), or
     * null when there is no group call
     */
    public List<String> groupInvite(List<String> accIds) {
        if (!group || channel == null || (state != STATE_CALL_OUT && state != STATE_DIALOG)) {
            return null;
        }
        return SignallingCloud.invite(channel.getChannelId(), currentAccId, accIds, timeoutMillis);
    }

    /** Switches the current call between audio and video; the other side hears onCallTypeChange. */
    public void switchCallType(ChannelType type, RequestCallbackWrapper<Void> callback) {
        if (channel == null || state == STATE_IDLE || state == STATE_INVITED || type == null) {
            result(callback, ERROR_STATE);
            return;
        }
        int code = SignallingCloud.changeType(channel.getChannelId(), currentAccId, type);
        if (code == SignallingCloud.CODE_SUCCESS) {
            channel = SignallingCloud.query(channel.getChannelId());
        }
        result(callback, code);
    }

    public void enableLocalVideo(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    public void muteLocalAudio(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }

    public void muteLocalVideo(boolean mute) {
        NERtcEx.getInstance().muteLocalVideoStream(mute);
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    private void joinRtc(final ChannelFullInfo target) {
        final long uid = SignallingCloud.uidOf(currentAccId);
        inRtc = true;
        if (tokenService == null) {
            startRtcJoin(target, null, uid);
            return;
        }
        tokenService.getToken(uid, new TokenService.TokenCallback() {
            @Override
            public void onToken(String token) {
                if (isCurrent(target)) {
                    startRtcJoin(target, token, uid);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isCurrent(target)) {
                    joinFailed("get token failed: " + msg, ERROR_TOKEN);
                }
            }
        });
    }

    private void startRtcJoin(ChannelFullInfo target, String token, long uid) {
        int code = extension.joinChannel(token, target.getChannelName(), uid);
        if (code != 0) {
            inRtc = false;
            joinFailed("join rtc channel failed: " + code, ERROR_RTC);
        }
    }

    private boolean isCurrent(ChannelFullInfo target) {
        return channel != null && target != null && channel.getChannelId().equals(target.getChannelId());
    }

    /** The call could not be joined: leave it and tell the caller of call/accept. */
    private void joinFailed(String msg, int code) {
        JoinChannelCallBack callback = pendingJoin;
        String channelId = channel != null ? channel.getChannelId() : null;
        reset();
        if (channelId != null) {
            SignallingCloud.leave(channelId, currentAccId);
        }
        fail(callback, msg, code);
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onError(code, msg, true);
        }
    }

    /** Back to idle; leaves the RTC room if a join was started. */
    private void reset() {
        if (inRtc && extension != null) {
            extension.leaveChannel();
        }
        inRtc = false;
        channel = null;
        group = false;
        pendingJoin = null;
        state = STATE_IDLE;
    }

    private static void fail(JoinChannelCallBack callback, String msg, int code) {
        ALog.e(TAG, msg + " (" + code + ")");
        if (callback != null) {
            callback.onJoinFail(msg, code);
        }
    }

    private static void result(RequestCallbackWrapper<Void> callback, int code) {
        if (callback != null) {
            callback.onResult(code, null, null);
        }
    }

    private final NERtcCallExtension.Notifier notifier = new NERtcCallExtension.Notifier() {
        @Override
        public void notifyJoinChannel(int result, long rtcChannelId, long elapsed) {
            if (channel == null || !inRtc) {
                return;
            }
            if (result != 0) {
                inRtc = false;
                joinFailed("join rtc channel failed: " + result, ERROR_RTC);
                return;
            }
            long uid = SignallingCloud.uidOf(currentAccId);
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onJoinChannel(currentAccId, uid, channel.getChannelName(), rtcChannelId);
            }
            JoinChannelCallBack callback = pendingJoin;
            pendingJoin = null;
            if (callback != null) {
                callback.onJoinChannel(channel);
            }
        }

        @Override
        public void notifyLeaveChannel(int result) {
            ALog.d(TAG, "left rtc channel " + result);
        }

        @Override
        public void notifyUserJoined(long uid) {
            if (channel == null) {
                return;
            }
            if (state == STATE_CALL_OUT) {
                state = STATE_DIALOG;
            }
            String accId = SignallingCloud.accIdOf(uid);
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onUserEnter(accId);
            }
        }

        @Override
        public void notifyUserLeave(long uid, int reason) {
            if (channel == null) {
                return;
            }
            String accId = SignallingCloud.accIdOf(uid);
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onUserLeave(accId);
            }
        }

        @Override
        public void notifyDisconnected(int reason) {
            if (channel == null) {
                return;
            }
            String channelId = channel.getChannelId();
            reset();
            SignallingCloud.leave(channelId, currentAccId);
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onDisconnect(reason);
            }
        }

        @Override
        public void notifySdkInitFailed() {
            sdkReady = false;
        }
    };

    private final NERtcCallExtension.InfoProvider provider = new NERtcCallExtension.InfoProvider() {
        @Override
        public long getCurrentUserRtcUid() {
            return currentAccId == null ? 0 : SignallingCloud.uidOf(currentAccId);
        }

        @Override
        public String getAccIdByRtcUid(long uid) {
            return SignallingCloud.accIdOf(uid);
        }
    };

    private final NERtcCallExtension.Manager manager = new NERtcCallExtension.Manager() {
        @Override
        public void onAudioAvailable(String accId, boolean available) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onAudioAvailable(accId, available);
            }
        }

        @Override
        public void onCameraAvailable(String accId, boolean available) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onCameraAvailable(accId, available);
            }
        }

        @Override
        public void onVideoMuted(String accId, boolean muted) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onVideoMuted(accId, muted);
            }
        }

        @Override
        public void onAudioMuted(String accId, boolean muted) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onAudioMuted(accId, muted);
            }
        }

        @Override
        public void onFirstVideoFrameDecoded(String accId, int width, int height) {
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onFirstVideoFrameDecoded(accId, width, height);
            }
        }

        @Override
        public void onError(int code, String msg, boolean needFinish) {
            if (needFinish && state != STATE_IDLE) {
                leave(null);
            }
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onError(code, msg, needFinish);
            }
        }
    };

    private final SignallingCloud.Listener signallingListener = new SignallingCloud.Listener() {
        @Override
        public void onInvited(ChannelFullInfo info, String fromAccId, List<String> invitedAccIds, String groupId) {
            if (state != STATE_IDLE) {
                // Already in a call: the new one is turned down.
                SignallingCloud.reject(info.getChannelId(), currentAccId);
                return;
            }
            channel = info;
            group = groupId != null;
            state = STATE_INVITED;
            for (NERTCCallingDelegate delegate : delegates) {
                delegate.onInvited(info, fromAccId, invitedAccIds, groupId);
            }
        }

        @Override
        public void onRejected(ChannelFullInfo info, String accId) {
            if (isCurrent(info)) {
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onRejectByUserId(accId);
                }
            }
        }

        @Override
        public void onBusy(ChannelFullInfo info, String accId) {
            if (isCurrent(info)) {
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onUserBusy(accId);
                }
            }
        }

        @Override
        public void onTimeout(ChannelFullInfo info, String accId) {
            if (isCurrent(info)) {
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onUserTimeout(accId);
                }
            }
        }

        @Override
        public void onTypeChanged(ChannelFullInfo info, String fromAccId, ChannelType type) {
            if (isCurrent(info)) {
                channel = info;
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCallTypeChange(type);
                }
            }
        }

        @Override
        public void onClosed(ChannelFullInfo info, String byAccId, int reason) {
            if (!isCurrent(info)) {
                return;
            }
            int previous = state;
            boolean wasGroup = group;
            reset();
            if (previous == STATE_INVITED) {
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCancelByUserId(byAccId);
                }
            } else if (wasGroup || reason == SignallingCloud.CLOSE_REASON_LEAVE
                    || reason == SignallingCloud.CLOSE_REASON_CLOSE) {
                // A 1:1 call closed by a reject, busy reply or timeout was already reported as such.
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCallEnd(byAccId);
                }
            }
        }
    };
}
