// Stand-in for NetEase call kit's NERtcCallExtension (com.netease.yunxin.kit.call), which no
// registry serves. It is the call engine's link to the NERTC engine: it sets NERTC up, joins and
// leaves rooms, and turns NERTC's events into the engine's (notify for the call's course, manager
// for the users' audio/video state; provider maps RTC uids to accounts). A subclass may replace
// the setup, the join and the callback; this class works as it is when none is configured.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

public class NERtcCallExtension {
    private static final String TAG = "NERtcCallExtension";
    /** manager.onError code when NERTC cannot be set up. */
    public static final int ERROR_SDK_INIT = 2041;

    /** The call's course, as the RTC room reports it. */
    public interface Notifier {
        void notifyJoinChannel(int result, long rtcChannelId, long elapsed);

        void notifyLeaveChannel(int result);

        void notifyUserJoined(long uid);

        void notifyUserLeave(long uid, int reason);

        void notifyDisconnected(int reason);

        void notifySdkInitFailed();
    }

    /** Who is who in the room. */
    public interface InfoProvider {
        long getCurrentUserRtcUid();

        String getAccIdByRtcUid(long uid);
    }

    /** The users' audio and video state, by account. */
    public interface Manager {
        void onAudioAvailable(String accId, boolean available);

        void onCameraAvailable(String accId, boolean available);

        void onVideoMuted(String accId, boolean muted);

        void onAudioMuted(String accId, boolean muted);

        void onFirstVideoFrameDecoded(String accId, int width, int height);

        void onError(int code, String msg, boolean needFinish);
    }

    protected Context context;
    protected String appKey;
    /** Given to NERtcEx.init; null until configured or built by initNERtc. */
    protected NERtcOption option;
    protected Notifier notify;
    protected InfoProvider provider;
    protected Manager manager;

    private NERtcCallbackEx defaultCallback;
    private NERtcStatsObserver statsObserver;

    /** Called by the call engine before initNERtc. */
    void attach(Context context, String appKey, NERtcOption option, Notifier notify, InfoProvider provider,
                Manager manager) {
        this.context = context;
        this.appKey = appKey;
        this.option = option;
        this.notify = notify;
        this.provider = provider;
        this.manager = manager;
    }

    /** The callback added to NERtcCallbackProxyMgr; it must be the same object on every call. */
    public NERtcCallbackEx provideNERtcCallback() {
        if (defaultCallback == null) {
            defaultCallback = new NERtcCallbackExTemp() {
                @Override
                public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
                    notify.notifyJoinChannel(result, channelId, elapsed);
                }

                @Override
                public void onLeaveChannel(int result) {
                    notify.notifyLeaveChannel(result);
                }

                @Override
                public void onUserJoined(long uid) {
                    notify.notifyUserJoined(uid);
                }

                @Override
                public void onUserLeave(long uid, int reason) {
                    notify.notifyUserLeave(uid, reason);
                }

                @Override
                public void onUserAudioMute(long uid, boolean muted) {
                    manager.onAudioMuted(provider.getAccIdByRtcUid(uid), muted);
                }

                @Override
                public void onUserVideoMute(long uid, boolean muted) {
                    manager.onVideoMuted(provider.getAccIdByRtcUid(uid), muted);
                }

                @Override
                public void onDisconnect(int reason) {
                    notify.notifyDisconnected(reason);
                }
            };
        }
        return defaultCallback;
    }

    /** The stats observer added to NERtcStatsObserverProxyMgr; this one logs the figures. */
    public NERtcStatsObserver provideNERtcStatsObserver() {
        if (statsObserver == null) {
            statsObserver = stats -> ALog.d(TAG, "rtc stats " + stats);
        }
        return statsObserver;
    }

    /** Sets NERTC up from scratch with the app key and option. */
    public void initNERtc() {
        release();
        if (option == null) {
            option = new NERtcOption();
        }
        NERtcCallbackProxyMgr.getInstance().addCallback(provideNERtcCallback());
        try {
            NERtcEx.getInstance().init(context, appKey, NERtcCallbackProxyMgr.getInstance().getMainInnerCallback(), option);
        } catch (Exception e) {
            ALog.e(TAG, "sdk init failed", e);
            notify.notifySdkInitFailed();
            manager.onError(ERROR_SDK_INIT, "init rtc sdk failed", true);
            return;
        }
        NERtcStatsObserverProxyMgr.getInstance().addCallback(provideNERtcStatsObserver());
        NERtcEx.getInstance().setStatsObserver(NERtcStatsObserverProxyMgr.getInstance().getMainInnerCallback());
    }

    /** Joins the RTC room; 0 when the join is under way (its result comes through the callback). */
    protected int joinChannel(String token, String channelName, long rtcUid) {
        return NERtcEx.getInstance().joinChannel(token, channelName, rtcUid);
    }

    public int leaveChannel() {
        return NERtcEx.getInstance().leaveChannel();
    }

    /** Takes this extension's callbacks out of the proxies and releases NERTC. */
    public void release() {
        NERtcCallbackProxyMgr.getInstance().removeCallback(provideNERtcCallback());
        NERtcStatsObserverProxyMgr.getInstance().removeCallback(provideNERtcStatsObserver());
        NERtcEx.getInstance().release();
    }

    protected boolean isNotCurrentUser(long uid) {
        return provider == null || uid != provider.getCurrentUserRtcUid();
    }
}
