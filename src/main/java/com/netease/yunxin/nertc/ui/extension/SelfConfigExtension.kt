/*
 * Initializes the NERtc SDK for a call and routes its events, for callers that configure the SDK
 * themselves through overridable hooks. initNERtc builds a default option if none is set,
 * registers rtcCallback with the callback proxy manager, applies optional parameters and then
 * initializes the SDK. Only after a successful init does it attach the stats observer. joinChannel
 * applies the video, audio and channel settings before each join. rtcCallback logs each SDK event,
 * then forwards it to notify and manager (mapping the RTC uid to an account id through provider)
 * and to the matching empty open hook.
 */
package com.netease.yunxin.nertc.ui.extension

import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.alog.ParameterMap
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr

/**
 * 实现这个类用于自行配置的场景
 */
open class SelfConfigExtension : NERtcCallExtension() {

    private val tag = "SelfConfigExtension"

    /**
     * A single instance is returned by provideNERtcCallback and registered in initNERtc; its
     * channel and user handlers call notify before the subclass hook.
     */
    private val rtcCallback = object : NERtcCallbackExTemp() {
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            ALog.d(tag, "onJoinChannel $result, channelId $channelId, rtcUid $uid")
            // Local audio is enabled on every join callback, whatever the result code is.
            NERtcEx.getInstance().enableLocalAudio(true);
            notify.notifyJoinChannel(result, channelId, elapsed)
            this@SelfConfigExtension.onJoinChannel(
                result,
                channelId,
                elapsed,
                uid,
            )
        }

        // This overload carries no uid, so the hook is given provider.currentUserRtcUid instead.
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            ALog.d(tag, "onJoinChannel $result, channelId $channelId")
            NERtcEx.getInstance().enableLocalAudio(true);
            notify.notifyJoinChannel(result, channelId, elapsed)
            this@SelfConfigExtension.onJoinChannel(
                result,
                channelId,
                elapsed,
                provider.currentUserRtcUid
            )
        }

        override fun onLeaveChannel(result: Int) {
            ALog.d(tag, "onLeaveChannel $result")
            notify.notifyLeaveChannel(result)
            this@SelfConfigExtension.onLeaveChannel(
                result,
            )
        }


        override fun onUserJoined(uid: Long) {
            ALog.d(tag, "onUserJoined $uid")
            notify.notifyUserJoined(uid)
            onUserJoin(
                uid,
            )
        }

        override fun onUserLeave(uid: Long, reason: Int) {
            ALog.d(tag, "onUserLeave")
            notify.notifyUserLeave(uid, reason)
            this@SelfConfigExtension.onUserLeave(
                uid,
                reason,
            )
        }

        override fun onUserAudioStart(uid: Long) {
            ALog.d(tag, "onUserAudioStart")
            // The media-state handlers use manager?., so an event is dropped while manager is
            // null.
            manager?.onAudioAvailable(provider.getAccIdByRtcUid(uid), true)
        }

        override fun onUserAudioStop(uid: Long) {
            ALog.d(tag, "onUserAudioStop")
            manager?.onAudioAvailable(provider.getAccIdByRtcUid(uid), false)
        }

        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            ALog.d(tag, "onUserVideoStart")
            // Remote users' video is subscribed as the high stream as soon as it starts, and the
            // local uid is skipped; camera availability is reported for both.
            if (isNotCurrentUser(uid)) {
                NERtcEx.getInstance().subscribeRemoteVideoStream(
                    uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                    true
                )
            }

            manager?.onCameraAvailable(provider.getAccIdByRtcUid(uid), true)
        }

        override fun onUserVideoMute(uid: Long, muted: Boolean) {
            ALog.d(tag, "onUserVideoMute, uid is $uid, mute is $muted")
            manager?.onVideoMuted(provider.getAccIdByRtcUid(uid), muted)
        }

        override fun onUserAudioMute(uid: Long, muted: Boolean) {
            ALog.d(tag, "onUserAudioMute, uid is $uid, mute is $muted")
            manager?.onAudioMuted(provider.getAccIdByRtcUid(uid), muted)
        }

        override fun onUserVideoStop(uid: Long) {
            ALog.d(tag, "onUserVideoStop")
            manager?.onCameraAvailable(provider.getAccIdByRtcUid(uid), false)
        }

        override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {
            ALog.d(tag, "onFirstVideoFrameDecoded")
            manager?.onFirstVideoFrameDecoded(provider.getAccIdByRtcUid(uid), width, height)
        }

        override fun onDisconnect(reason: Int) {
            ALog.d(tag, "onDisconnect")
            notify.notifyDisconnected(reason)
            this@SelfConfigExtension.onDisconnect(reason)
        }

    }

    /**
     * Final, so subclasses adjust behaviour through the on* hooks rather than by replacing the
     * callback.
     */
    final override fun provideNERtcCallback(): NERtcCallbackExTemp {
        return rtcCallback
    }

    final override fun initNERtc() {
        ALog.d(tag, "sdk init.")
        release()
        try {
            // A caller-supplied option is kept; the default is built only when none was set.
            if (option == null) {
                option = NERtcOption().apply {
                    logLevel = 2
                }
            }
            // The callback is registered before init because the SDK is given the proxy manager's
            // mainInnerCallback rather than rtcCallback itself.
            NERtcCallbackProxyMgr.getInstance().addCallback(provideNERtcCallback())
            // Parameters are applied before init; a null from configParameters skips this step.
            configParameters()?.let {
                NERtcEx.getInstance().setParameters(it)
            }
            NERtcEx.getInstance().init(
                context,
                appKey,
                NERtcCallbackProxyMgr.getInstance().mainInnerCallback,
                option,
            )
        } catch (e: Exception) {
            // On any init exception, the failure is reported to notify and manager, and the early
            // return leaves the stats observer unregistered.
            ALog.e(tag, "sdk init failed", e)
            notify.notifySdkInitFailed()
            manager.onError(2041, "init rtc sdk failed", true)
            return
        }
        // Stats observation is wired the same way as events: the observer is added to its proxy
        // manager, and the SDK gets that manager's main callback.
        NERtcStatsObserverProxyMgr.getInstance().addCallback(provideNERtcStatsObserver())
        NERtcEx.getInstance()
            .setStatsObserver(NERtcStatsObserverProxyMgr.getInstance().mainInnerCallback)
    }

    protected override fun joinChannel(token: String?, channelName: String?, rtcUid: Long): Int {
        ALog.d(
            tag,
            ParameterMap("joinChannel").append("token", token)
                .append("channelName", channelName)
                .append("rtcUid", rtcUid).toValue()
        )
        // The three config hooks run before every join, so an override takes effect on the next
        // joinChannel; the SDK's join return code is passed straight back.
        configVideoConfig()
        configAudioProfile()
        configChannelProfile()
        return NERtcEx.getInstance().joinChannel(
            token,
            channelName,
            rtcUid
        )
    }

    open fun configVideoConfig() {

        // By default the local video is 640x360 at 15 fps; override this method to change it.
        NERtcEx.getInstance().setLocalVideoConfig(NERtcVideoConfig().apply {
            frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
            width = 640
            height = 360
        })
    }

    open fun configAudioProfile() {
        NERtcEx.getInstance().setAudioProfile(
            1,
            1
        )
    }

    open fun configChannelProfile() {
        NERtcEx.getInstance().setChannelProfile(0)
    }

    /**
     * The default null means no parameters are set before init.
     */
    open fun configParameters(): NERtcParameters? {
        return null
    }

    /**
     * The empty hooks below run after notify has been told of the same event, so an override sees
     * the state that follows notification.
     */
    open fun onJoinChannel(result: Int, rtcChannelId: Long, time: Long, rtcUid: Long) {
    }

    open fun onLeaveChannel(reason: Int) {
    }

    open fun onUserJoin(rtcUid: Long) {
    }

    open fun onUserLeave(rtcUid: Long, reason: Int) {
    }

    open fun onDisconnect(reason: Int) {
    }
}
