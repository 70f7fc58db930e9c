package com.fenlara.goweb3.yxim.ui.activity

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.PermissionUtils
import com.fenlara.goweb3.R
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.fetchNicknameByTeam
import com.netease.yunxin.nertc.ui.base.loadAvatarByAccId
import com.netease.yunxin.nertc.ui.utils.SecondsTimer
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The 1:1 call screen, for both sides (CallKitUI opens it with the CallParam). It shows the other
 * account while the call rings, lets the caller withdraw or switch a video call to audio and the
 * called side answer, refuse or answer with audio only; once both are in, it shows the call's
 * length and the in-call controls (mute, camera, speaker, switch audio/video, hang up).
 */
class VNP2PCallActivity : CommonCallActivity() {
    private val tag = "VNP2PCallActivity"

    /** ChannelType.AUDIO's value; the other type is video. */
    val typeAudio = ChannelType.AUDIO.value

    /** Draws the screen before the call connects, for the caller or for the called side. */
    val uiRender = UIRender()

    private val timer = SecondsTimer()
    private var onTheCall = false
    private var speakerOn = false

    /** The account on the other side. */
    private val otherAccId: String?
        get() = if (callParam.isCalled) callParam.callerAccId else callParam.p2pCalledAccId

    /** The call's type now: a switch during the call changes it on the channel. */
    private val currentType: ChannelType
        get() = videoCall.channelInfo?.type ?: callParam.channelType

    private val isAudio: Boolean
        get() = currentType.value == typeAudio

    private val delegate = object : NERTCCallingDelegate {
        override fun onJoinChannel(accId: String?, uid: Long, channelName: String?, rtcChannelId: Long) {
            if (isFinishing || isDestroyed) return
            this@VNP2PCallActivity.onJoinChannel(accId, uid, channelName, rtcChannelId)
        }

        override fun onUserEnter(accId: String?) {
            // The other side is in the room: the call is connected.
            if (isFinishing || isDestroyed) return
            initForOnTheCall(accId)
        }

        override fun onUserLeave(accId: String?) {
            finishWithTip(getString(R.string.avchat_call_finish))
        }

        override fun onRejectByUserId(accId: String?) {
            finishWithTip("对方已拒绝")
        }

        override fun onUserBusy(accId: String?) {
            finishWithTip("对方正忙")
        }

        override fun onUserTimeout(accId: String?) {
            finishWithTip("对方无应答")
        }

        override fun onCancelByUserId(accId: String?) {
            finishWithTip("对方已取消")
        }

        override fun onCallEnd(accId: String?) {
            finishWithTip(getString(R.string.avchat_call_finish))
        }

        override fun onDisconnect(reason: Int) {
            finishWithTip(getString(R.string.avchat_call_finish))
        }

        override fun onCallTypeChange(type: ChannelType?) {
            // The other side switched the call: the local camera follows the new type.
            val toType = type ?: return
            videoCall.enableLocalVideo(toType.value != typeAudio)
            if (onTheCall) {
                initForOnTheCall(otherAccId)
            } else if (callParam.isCalled) {
                uiRender.renderForCalled()
            } else {
                uiRender.renderForCaller()
            }
        }

        override fun onCameraAvailable(accId: String?, available: Boolean) {
            if (accId != null && accId == otherAccId) showRemoteVideoClosed(!available)
        }

        override fun onVideoMuted(accId: String?, muted: Boolean) {
            if (accId != null && accId == otherAccId) showRemoteVideoClosed(muted)
        }

        override fun onError(errorCode: Int, errorMsg: String?, needFinish: Boolean) {
            ALog.e(tag, "call error $errorCode $errorMsg")
            if (needFinish) {
                finishWithTip(getString(R.string.avchat_call_finish))
            }
        }
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.ivCancel, R.id.ivHangUp -> {
                // One tap only: the screen is going away.
                v.isEnabled = false
                doHangup()
            }
            R.id.ivAccept -> {
                v.isEnabled = false
                doAccept(false)
            }
            R.id.ivSwitchType -> {
                // Answers with audio only.
                v.isEnabled = false
                doAccept(true)
            }
            R.id.ivReject -> {
                v.isEnabled = false
                doReject()
            }
            R.id.ivCallSwitchType -> {
                // The caller turns the ringing video call into an audio one.
                videoCall.switchCallType(ChannelType.AUDIO, SwitchCallTypeCallback(ChannelType.AUDIO, this))
            }
            R.id.ivCallChannelTypeChange -> {
                val toType = if (isAudio) ChannelType.VIDEO else ChannelType.AUDIO
                videoCall.switchCallType(toType, SwitchCallTypeCallback(toType, this))
            }
            R.id.ivCallMuteAudio -> {
                doMuteAudio()
                findViewById<ImageView>(R.id.ivCallMuteAudio).setImageResource(
                    if (isLocalMuteAudio) R.drawable.t_avchat_microphone_mute_selector
                    else R.drawable.t_avchat_microphone_selector
                )
            }
            R.id.ivMuteVideo -> {
                doMuteVideo()
                findViewById<ImageView>(R.id.ivMuteVideo).setImageResource(
                    if (isLocalMuteVideo) R.drawable.t_avchat_camera_mute_selector
                    else R.drawable.t_avchat_camera_selector
                )
                // The local picture is hidden while the camera is off.
                findViewById<NERtcVideoView>(R.id.videoViewLocalSmall).visibility =
                    if (isLocalMuteVideo) View.INVISIBLE else View.VISIBLE
            }
            R.id.ivSwitchCamera -> doSwitchCamera()
            R.id.ivCallSpeaker -> {
                speakerOn = !speakerOn
                (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = speakerOn
                v.isSelected = speakerOn
            }
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_p2_pcall
    }

    override fun provideRtcDelegate(): NERTCCallingDelegate? {
        return delegate
    }

    override fun doOnCreate(savedInstanceState: Bundle?) {
        super.doOnCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        listOf(
            R.id.ivCancel, R.id.ivHangUp, R.id.ivAccept, R.id.ivSwitchType, R.id.ivReject,
            R.id.ivCallSwitchType, R.id.ivCallChannelTypeChange, R.id.ivCallMuteAudio, R.id.ivMuteVideo,
            R.id.ivSwitchCamera, R.id.ivCallSpeaker
        ).forEach { findViewById<View>(it).setOnClickListener(onClickListener) }

        // An audio call needs the microphone only; a video call the camera too. Nothing is shown
        // until the permissions are granted.
        val needCamera = !isAudio
        val request = if (needCamera) PermissionUtils.permission("CAMERA", "MICROPHONE")
        else PermissionUtils.permission("MICROPHONE")
        request.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: MutableList<String>) {
                if (isFinishing || isDestroyed) return
                val needed = if (needCamera) listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                else listOf(Manifest.permission.RECORD_AUDIO)
                if (granted.containsAll(needed)) {
                    initForLaunch()
                }
            }

            override fun onDenied(deniedForever: MutableList<String>?, denied: MutableList<String>?) {
                denied?.forEach { ALog.i(tag, "onDenied:$it") }
                CommonUtil.showDarkToasty(
                    this@VNP2PCallActivity,
                    getString(R.string.string_chat_permission_refuse_toast)
                )
                // A call that cannot be heard is turned down (or withdrawn) at once.
                doHangup()
            }
        })
        request.request()
    }

    private fun initForLaunch() {
        val other = otherAccId ?: ""
        fetchNicknameByTeam(other, "") { findViewById<TextView>(R.id.tvUserName).text = it }
        loadAvatarByAccId(other, this, findViewById(R.id.ivUserAvatar))
        loadAvatarByAccId(other, this, findViewById(R.id.ivBg))
        if (callParam.isCalled) {
            AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)
            uiRender.renderForCalled()
        } else {
            videoCall.enableLocalVideo(!isAudio)
            uiRender.renderForCaller()
            doCall(object : JoinChannelCallBack {
                override fun onJoinFail(msg: String?, code: Int) {
                    finishWithTip(getString(R.string.string_calling_failed))
                }

                override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
                }
            })
        }
    }

    /**
     * Shows the connected call with accId, the other side: its length (OtherCallTipUpdater) and
     * the controls of the call's type. Called again after a switch of type, it only redraws.
     */
    fun initForOnTheCall(accId: String?) {
        AVChatSoundPlayer.instance().stop(this)
        if (!onTheCall) {
            onTheCall = true
            timer.start(OtherCallTipUpdater(this))
        }
        ALog.i(tag, "on the call with $accId, audio=$isAudio")
        val audio = isAudio
        setShown(false, R.id.calledOperationGroup, R.id.ivAccept, R.id.tvAcceptTip, R.id.ivReject, R.id.tvRejectDesc,
            R.id.ivSwitchType, R.id.tvSwitchTypeDesc)
        setShown(false, R.id.callerHandUpGroup, R.id.ivCancel, R.id.tvCancelTip)
        setShown(false, R.id.callerOperationSwitchGroup, R.id.ivCallSwitchType, R.id.tvCallSwitchTypeDesc)
        setShown(false, 0, R.id.tvConnectingTip)
        setShown(true, 0, R.id.tvOtherCallTip, R.id.ivHangUp, R.id.tvHangUp,
            R.id.ivCallChannelTypeChange, R.id.tvCallChannelTypeChange)
        findViewById<TextView>(R.id.tvCallChannelTypeChange).text = if (audio) "切换到视频通话" else "切换到语音通话"
        // Audio: the other side's picture and name stay, with mute and speaker. Video: the other
        // side's picture fills the screen, the local one is small, with camera controls.
        setShown(audio, R.id.userInfoGroup, R.id.ivUserAvatar, R.id.tvUserName)
        setShown(audio, R.id.callerAudioOperationGroup, R.id.ivCallMuteAudio, R.id.tvCallMuteAudioTip,
            R.id.ivCallSpeaker, R.id.tvCallSpeakerTip)
        setShown(false, R.id.callerOperationGroup)
        setShown(!audio, 0, R.id.llOnTheCallOperation, R.id.ivMuteVideo, R.id.tvCloseCamera,
            R.id.ivSwitchCamera, R.id.tvSwitchCamera)
        setShown(!audio, 0, R.id.videoViewRemote, R.id.videoViewLocalSmall)
        setShown(false, 0, R.id.videoViewLocalBig)
        setShown(audio, 0, R.id.ivBg)
        if (audio) showRemoteVideoClosed(false)
    }

    /** The screen while the call rings. */
    inner class UIRender {
        /** The caller waits for an answer and may withdraw, or make a video call an audio one. */
        fun renderForCaller() {
            val audio = isAudio
            setShown(true, R.id.userInfoGroup, R.id.ivUserAvatar, R.id.tvUserName)
            setShown(true, 0, R.id.tvConnectingTip)
            findViewById<TextView>(R.id.tvConnectingTip).text = "正在等待对方接受邀请"
            setShown(true, R.id.callerOperationGroup)
            setShown(true, R.id.callerHandUpGroup, R.id.ivCancel, R.id.tvCancelTip)
            setShown(!audio, R.id.callerOperationSwitchGroup, R.id.ivCallSwitchType, R.id.tvCallSwitchTypeDesc)
            setShown(audio, R.id.callerAudioOperationGroup, R.id.ivCallMuteAudio, R.id.tvCallMuteAudioTip,
                R.id.ivCallSpeaker, R.id.tvCallSpeakerTip)
            setShown(false, R.id.calledOperationGroup, R.id.ivAccept, R.id.tvAcceptTip, R.id.ivReject,
                R.id.tvRejectDesc, R.id.ivSwitchType, R.id.tvSwitchTypeDesc)
            hideOnTheCallViews()
            // A video call shows the local camera full screen while it rings.
            setShown(!audio, 0, R.id.videoViewLocalBig)
            setShown(audio, 0, R.id.ivBg)
        }

        /** The called side answers (with video, or audio only) or refuses. */
        fun renderForCalled() {
            val audio = isAudio
            setShown(true, R.id.userInfoGroup, R.id.ivUserAvatar, R.id.tvUserName)
            setShown(true, 0, R.id.tvConnectingTip)
            findViewById<TextView>(R.id.tvConnectingTip).text =
                if (audio) "邀请你进行语音通话" else "邀请你进行视频通话"
            setShown(true, R.id.calledOperationGroup, R.id.ivAccept, R.id.tvAcceptTip, R.id.ivReject,
                R.id.tvRejectDesc)
            setShown(!audio, 0, R.id.ivSwitchType, R.id.tvSwitchTypeDesc)
            setShown(false, R.id.callerOperationGroup)
            setShown(false, R.id.callerHandUpGroup, R.id.ivCancel, R.id.tvCancelTip)
            setShown(false, R.id.callerOperationSwitchGroup, R.id.ivCallSwitchType, R.id.tvCallSwitchTypeDesc)
            setShown(false, R.id.callerAudioOperationGroup, R.id.ivCallMuteAudio, R.id.tvCallMuteAudioTip,
                R.id.ivCallSpeaker, R.id.tvCallSpeakerTip)
            hideOnTheCallViews()
            setShown(false, 0, R.id.videoViewLocalBig)
            setShown(true, 0, R.id.ivBg)
        }

        private fun hideOnTheCallViews() {
            setShown(false, 0, R.id.llOnTheCallOperation, R.id.ivMuteVideo,
                R.id.tvCloseCamera, R.id.ivSwitchCamera, R.id.tvSwitchCamera)
            setShown(false, 0, R.id.tvOtherCallTip, R.id.ivHangUp, R.id.tvHangUp, R.id.ivCallChannelTypeChange,
                R.id.tvCallChannelTypeChange, R.id.videoViewRemote, R.id.videoViewLocalSmall,
                R.id.tvRemoteVideoCloseTip)
        }
    }

    /**
     * Shows or hides a Group (groupId, 0 for none) and the views it stands for. The views are set
     * one by one as well, so that the screen is right whether or not the Group refers to them.
     */
    private fun setShown(shown: Boolean, groupId: Int, vararg viewIds: Int) {
        val visibility = if (shown) View.VISIBLE else View.GONE
        if (groupId != 0) {
            findViewById<Group>(groupId).visibility = visibility
        }
        viewIds.forEach { findViewById<View>(it).visibility = visibility }
    }

    private fun showRemoteVideoClosed(closed: Boolean) {
        findViewById<TextView>(R.id.tvRemoteVideoCloseTip).visibility =
            if (closed && onTheCall && !isAudio) View.VISIBLE else View.GONE
    }

    /** Answers the call; audioOnly first answers, then makes it an audio call. */
    private fun doAccept(audioOnly: Boolean) {
        AVChatSoundPlayer.instance().stop(this)
        videoCall.enableLocalVideo(!audioOnly && !isAudio)
        doAccept(object : JoinChannelCallBack {
            override fun onJoinFail(msg: String?, code: Int) {
                finishWithTip(getString(R.string.string_receive_call_failed))
            }

            override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
                if (audioOnly && !isAudio) {
                    videoCall.switchCallType(
                        ChannelType.AUDIO,
                        SwitchCallTypeCallback(ChannelType.AUDIO, this@VNP2PCallActivity)
                    )
                }
                initForOnTheCall(callParam.callerAccId)
            }
        })
    }

    private fun doReject() {
        AVChatSoundPlayer.instance().stop(this)
        doReject(object : RequestCallbackWrapper<Void>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                // The screen closes whatever the answer was.
                releaseAndFinish(false)
            }
        })
    }

    private fun finishWithTip(tip: String) {
        if (isFinishing || isDestroyed) return
        CommonUtil.showDarkToasty(this, tip)
        releaseAndFinish(true)
    }

    private fun doHangup() {
        if (isFinishing || isDestroyed) return
        releaseAndFinish(true)
    }

    override fun onBackPressed() {
        // Back leaves the call as the hang-up button does.
        doHangup()
    }

    override fun releaseAndFinish(finishCall: Boolean) {
        timer.cancel()
        AVChatSoundPlayer.instance().stop(this)
        if (speakerOn) {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = false
            speakerOn = false
        }
        // Leaving first, while the delegates still listen, ends the call on the other side too.
        if (finishCall && videoCall.currentState != NERTCVideoCall.STATE_IDLE) {
            doLeave()
        }
        super.releaseAndFinish(finishCall)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
