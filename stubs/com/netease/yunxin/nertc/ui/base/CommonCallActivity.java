// Stand-in for NetEase call kit UI's CommonCallActivity (com.netease.yunxin.kit.call:call-ui),
// which no registry serves: the base of the app's call screens. It reads the CallParam from the
// Intent, shows the subclass's layout, hands the subclass's delegate to the call engine and offers
// the call actions (place, accept, reject, invite, mute, leave). While calling out it plays the
// ring-back tone until someone answers or the call ends.
package com.netease.yunxin.nertc.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CommonCallActivity extends AppCompatActivity {
    private static final String TAG = "CommonCallActivity";
    private static final int REQUEST_CODE_INVITE = 0x6c1;
    /** The app's team member picker, and the extra it returns the picked accounts in. */
    private static final String INVITE_PICKER_PATH = "/im/team/edit";
    private static final String PICKER_RESULT = "RESULT_DATA";

    public CallParam callParam;

    private boolean localMuteAudio;
    private boolean localMuteVideo;
    private NERTCCallingDelegate rtcDelegate;
    private Function1<? super List<String>, Unit> pendingInvite;

    /** Stops the ring-back once someone answers or the call attempt is over. */
    private final NERTCCallingDelegate ringDelegate = new NERTCCallingDelegate() {
        @Override
        public void onUserEnter(String accId) {
            stopConnecting();
        }

        @Override
        public void onRejectByUserId(String accId) {
            stopConnectingIfAlone();
        }

        @Override
        public void onUserBusy(String accId) {
            stopConnectingIfAlone();
        }

        @Override
        public void onUserTimeout(String accId) {
            stopConnectingIfAlone();
        }

        @Override
        public void onCallEnd(String accId) {
            stopConnecting();
        }

        @Override
        public void onError(int errorCode, String errorMsg, boolean needFinish) {
            stopConnecting();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object param = getIntent() == null ? null : getIntent().getSerializableExtra(CallParam.EXTRA_CALL_PARAM);
        if (!(param instanceof CallParam)) {
            ALog.e(TAG, "started without a CallParam");
            finish();
            return;
        }
        callParam = (CallParam) param;
        setContentView(provideLayoutId());
        getVideoCall().addDelegate(ringDelegate);
        rtcDelegate = provideRtcDelegate();
        if (rtcDelegate != null) {
            getVideoCall().addDelegate(rtcDelegate);
        }
        doOnCreate(savedInstanceState);
    }

    protected void doOnCreate(Bundle savedInstanceState) {
    }

    protected abstract int provideLayoutId();

    /** The delegate that shows the call's course on this screen; added for the screen's life. */
    protected NERTCCallingDelegate provideRtcDelegate() {
        return null;
    }

    public NERTCVideoCall getVideoCall() {
        return NERTCVideoCall.sharedInstance();
    }

    public boolean isLocalMuteAudio() {
        return localMuteAudio;
    }

    public boolean isLocalMuteVideo() {
        return localMuteVideo;
    }

    /** The local user is in the room (a delegate hands this on). */
    public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {
        ALog.d(TAG, "joined " + channelName + " as " + accId + " (" + uid + "), rtc channel " + rtcChannelId);
        if (getVideoCall().getChannelInfo() != null) {
            callParam.setChannelId(getVideoCall().getChannelInfo().getChannelId());
        }
    }

    /** Places the 1:1 call in callParam. */
    protected void doCall(JoinChannelCallBack callback) {
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        getVideoCall().call(callParam.getP2pCalledAccId(), callParam.getChannelType(), callback);
        rememberChannel();
    }

    /** Places the group call in callParam. */
    protected void doGroupCall(JoinChannelCallBack callback) {
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        List<String> called = callParam.getCalledAccIdList();
        getVideoCall().groupCall(called != null ? called : new ArrayList<>(), callParam.getGroupId(),
                callParam.getChannelType(), callback);
        rememberChannel();
    }

    protected void doAccept(JoinChannelCallBack callback) {
        getVideoCall().accept(callback);
    }

    protected void doReject(RequestCallbackWrapper<Void> callback) {
        getVideoCall().reject(callback);
    }

    /** Leaves the call (or withdraws it, or turns it down, by the state it is in). */
    protected void doLeave() {
        stopConnecting();
        getVideoCall().leave(null);
    }

    /**
     * Lets the user pick more members of the team (the app's member picker) and invites them.
     * callback gets the accounts invited, or null when nobody was.
     */
    protected void doGroupInvite(Function1<? super List<String>, Unit> callback) {
        pendingInvite = callback;
        ARouter.getInstance().build(INVITE_PICKER_PATH)
                .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_MULTI_CALL")
                .withString("EXTRA_KEY_TEAM_ID", callParam.getGroupId())
                .navigation(this, REQUEST_CODE_INVITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_INVITE || pendingInvite == null) {
            return;
        }
        Function1<? super List<String>, Unit> callback = pendingInvite;
        pendingInvite = null;
        List<String> picked = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(PICKER_RESULT) : null;
        List<String> fresh = new ArrayList<>();
        if (picked != null) {
            List<String> inCall = callParam.getTotalAccIdList();
            for (String accId : picked) {
                if (!inCall.contains(accId)) {
                    fresh.add(accId);
                }
            }
        }
        List<String> invited = fresh.isEmpty() ? null : getVideoCall().groupInvite(fresh);
        if (invited == null || invited.isEmpty()) {
            callback.invoke(null);
            return;
        }
        List<String> called = callParam.getCalledAccIdList();
        if (called != null) {
            for (String accId : invited) {
                if (!called.contains(accId)) {
                    called.add(accId);
                }
            }
        }
        callback.invoke(invited);
    }

    protected void doMuteAudio() {
        localMuteAudio = !localMuteAudio;
        getVideoCall().muteLocalAudio(localMuteAudio);
    }

    protected void doMuteVideo() {
        localMuteVideo = !localMuteVideo;
        getVideoCall().muteLocalVideo(localMuteVideo);
    }

    protected void doSwitchCamera() {
        getVideoCall().switchCamera();
    }

    /** Stops the rings and closes the screen; finishCall tells a subclass to leave the call too. */
    public void releaseAndFinish(boolean finishCall) {
        AVChatSoundPlayer.instance().stop(this);
        removeDelegates();
        finish();
    }

    @Override
    protected void onDestroy() {
        removeDelegates();
        super.onDestroy();
    }

    private void rememberChannel() {
        if (getVideoCall().getChannelInfo() != null) {
            callParam.setChannelId(getVideoCall().getChannelInfo().getChannelId());
        }
    }

    private void removeDelegates() {
        getVideoCall().removeDelegate(ringDelegate);
        if (rtcDelegate != null) {
            getVideoCall().removeDelegate(rtcDelegate);
        }
    }

    private void stopConnecting() {
        AVChatSoundPlayer.instance().stop(AVChatSoundPlayer.RingerTypeEnum.CONNECTING, this);
    }

    /** In a group call a decline ends the ring-back only when no call is left. */
    private void stopConnectingIfAlone() {
        if (getVideoCall().getCurrentState() == NERTCVideoCall.STATE_IDLE || !getVideoCall().isGroupCall()) {
            stopConnecting();
        }
    }
}
