/*
 * Runs the screen for a group audio/video call, both for the caller and for a member being called.
 * After the runtime camera and microphone permissions are granted, a called member sees a ringing
 * prompt with accept and reject, while the caller goes straight to the in-call view and starts the
 * call. Member tiles live in a grid adapter. The call delegate updates each tile as members change
 * state, starts the call timer on joining, and hangs up once enough members have declined. Every
 * exit path funnels into releaseAndFinish, which stops sounds and leaves the call.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.fenlara.goweb3.R
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.fetchNicknameByTeam
import com.netease.yunxin.nertc.ui.base.loadAvatarByAccId
import com.netease.yunxin.nertc.ui.group.GroupMemberAdapter
import com.netease.yunxin.nertc.ui.group.GroupMemberItem
import com.netease.yunxin.nertc.ui.group.NERtcCallDelegateForGroup
import com.netease.yunxin.nertc.ui.utils.SecondsTimer
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VNGroupCallActivity : CommonCallActivity() {
    private val tag = "VNGroupCallActivity"
    /**
     * Created lazily because callParam, which supplies the current account, is only usable once
     * the base activity has set it up.
     */
    private val adapter by lazy {
        GroupMemberAdapter(
                context = applicationContext,
                currentAccId = callParam.currentAccId
        )
    }
    private var timer = SecondsTimer()
    /**
     * Counts the declines reported through onUserStateChanged; it is compared against the
     * participant list to decide when nobody is left to answer.
     */
    private var rejectCount = 0

    private val delegate = object : NERtcCallDelegateForGroup() {
        override fun onUserStateChanged(data: NERtcCallDelegateForGroup.UserState) {
            // call states 4 and 3 both count as a member declining the call
            if (data.callState == 4) {
                rejectCount++
            } else if (data.callState == 3) {
                rejectCount++
            }

            // An account outside totalAccIdList is a newly invited member, so it is recorded in
            // calledAccIdList and given a tile before its state is applied.
            if (!callParam.totalAccIdList.contains(data.accId)) { // 邀请新人
                callParam.calledAccIdList?.add(data.accId)
                adapter.appendAndRefresh(convertData(listOf(data.accId)), false)
            }

            updateItemData(data)

            // Equality with size minus one means every other participant has declined, e.g. 4
            // accounts including self and 3 declines ends the call.
            if (rejectCount == callParam.totalAccIdList.size - 1) {
                doHangup()
            }
        }

        override fun onJoinChannel(accId: String?, uid: Long, channelName: String?, rtcChannelId: Long) {
            // The join event can arrive after the screen is closing, so the timer is not started
            // then.
            if (isFinishing || isDestroyed) return
            this@VNGroupCallActivity.onJoinChannel(accId, uid, channelName, rtcChannelId)
            // Each tick is posted to the UI thread so the label is set on the main thread,
            // whichever thread the timer ticks on.
            timer.start { seconds ->
                runOnUiThread { findViewById<TextView>(R.id.tvTimerTip).text = formatSecondTime(seconds) }
            }
        }

        override fun onCallFinished(code: Int?, msg: String?) {
            CommonUtil.showDarkToasty(this@VNGroupCallActivity, getString(R.string.avchat_call_finish))
            doHangup()
        }
    }
    /**
     * Matches the clicked view by identity against the looked-up views. Accept, reject and hang-up
     * disable their view first so a second tap cannot repeat the action.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            findViewById<ImageView>(R.id.ivSwitchCamera) -> {
                doSwitchCamera()
            }
            findViewById<ImageView>(R.id.ivEnableCamera) -> {
                doMuteVideo(findViewById<ImageView>(R.id.ivEnableCamera))
            }
            findViewById<ImageView>(R.id.ivEnableVoice) -> {
                doMuteAudio(findViewById<ImageView>(R.id.ivEnableVoice))
            }
            findViewById<ImageView>(R.id.ivInvite) -> {
                doGroupInvite()
            }
            findViewById<LinearLayout>(R.id.llAccept) -> {
                v.isEnabled = false
                findViewById<LinearLayout>(R.id.llAccept).isEnabled = false
                doAccept()
            }
            findViewById<LinearLayout>(R.id.llReject) -> {
                v.isEnabled = false
                findViewById<LinearLayout>(R.id.llReject).isEnabled = false
                doReject()
            }
            findViewById<ImageView>(R.id.ivHangUp) -> {
                v.isEnabled = false
                doHangup()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, and doHangup itself skips the work if the activity
        // is already destroyed.
        doHangup()
    }

    override fun onPause() {
        super.onPause()
        // Only when the screen is really closing are the ringtones and timer stopped, so a call
        // that is merely backgrounded keeps its timer running.
        if (isFinishing) {
            AVChatSoundPlayer.instance().stop(AVChatSoundPlayer.RingerTypeEnum.RING, this)
            AVChatSoundPlayer.instance().stop(AVChatSoundPlayer.RingerTypeEnum.CONNECTING, this)
            timer.cancel()
        }
    }

    override fun doOnCreate(savedInstanceState: Bundle?) {
        super.doOnCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        // These are utility permission groups. The granted callback lists concrete manifest
        // permissions, which is why the check below tests CAMERA and RECORD_AUDIO.
        val request = PermissionUtils.permission("CAMERA", "MICROPHONE")
        request.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: MutableList<String>) {
                if (!isFinishing && !isDestroyed) {
                    for (s in granted) {
                        ALog.i("onGranted:$s")
                    }
                    // 只有全部成功处理，不同意的走失败流程
                    if (granted.containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))) {
                        initForLaunch()
                    }
                }
            }

            override fun onDenied(deniedForever: MutableList<String>?, denied: MutableList<String>?) {
                for (s in denied!!) {
                    ALog.i("onDenied:$s")
                }
                CommonUtil.showDarkToasty(this@VNGroupCallActivity, getString(R.string.string_chat_permission_refuse_toast))

                // 权限拒绝直接结束，不判断是否可申请
                releaseAndFinish(true)
            }
        })
        request.request()
    }

    override fun provideRtcDelegate(): NERTCCallingDelegate? {
        return delegate
    }

    private fun initForLaunch() {
        // Clears any existing tiles before the member list is filled again.
        adapter.clear()
        // A called member waits on the ringing prompt. The caller switches to the call view at
        // once and then dials.
        if (callParam.isCalled) {
            initForCallTip()
        } else {
            initForOnTheCall()
            doGroupCall()
        }
    }

    private fun doAccept() {
        // Stops the ringtone before joining. On success the tip view is swapped for the call view,
        // and on failure only a toast is shown.
        AVChatSoundPlayer.instance().stop(this)
        doAccept(object : JoinChannelCallBack {
            override fun onJoinFail(msg: String?, code: Int) {
                CommonUtil.showDarkToasty(this@VNGroupCallActivity, getString(R.string.string_receive_call_failed))
            }

            override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
                initForOnTheCall()
            }
        })
    }

    private fun doReject() {
        AVChatSoundPlayer.instance().stop(this)
        // Finishes in every case, whatever result code the reject request returns.
        doReject(object : RequestCallbackWrapper<Void>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                AVChatSoundPlayer.instance().stop(this@VNGroupCallActivity)
                finish()
            }
        })
    }

    private fun doGroupInvite() {
        doGroupInvite {
            // A null result (nothing picked) leaves the grid unchanged; otherwise the picked
            // accounts are added as tiles.
            it?.let { list ->
                adapter.appendAndRefresh(convertData(list))
            }
        }
    }

    private fun doHangup() {
        // Guards against hanging up twice, e.g. a back press arriving after the activity was
        // already torn down.
        if (isDestroyed) return
        releaseAndFinish(true)
    }

    override fun releaseAndFinish(finishCall: Boolean) {
        super.releaseAndFinish(finishCall)
        AVChatSoundPlayer.instance().stop(this)
        // With finishCall true, the local user also leaves the call after the base release and the
        // sound stop.
        if (finishCall) {
            doLeave()
        }
    }

    private fun doMuteAudio(v: ImageView) {
        super.doMuteAudio()
        // The icon follows the mute flag that the base class toggles in the line above.
        v.setImageResource(if (isLocalMuteAudio) R.drawable.t_avchat_microphone_mute_selector else R.drawable.t_avchat_microphone_selector)
    }

    private fun doMuteVideo(v: ImageView) {
        super.doMuteVideo()
        v.setImageResource(if (isLocalMuteVideo) R.drawable.t_avchat_camera_mute_selector else R.drawable.t_avchat_camera_selector)

        // Also refreshes the user's own tile so other members' grid and the local grid agree on
        // the camera state.
        updateItemData(NERtcCallDelegateForGroup.UserState(callParam.currentAccId!!, isLocalMuteVideo))
    }

    private fun doGroupCall() {
        doGroupCall(object : JoinChannelCallBack {
            override fun onJoinFail(msg: String?, code: Int) {
                CommonUtil.showDarkToasty(
                        this@VNGroupCallActivity,
                        getString(R.string.string_calling_failed)
                )
            }

            // Joining needs no extra UI work here, because the caller is already on the call view
            // and the timer starts from the delegate's onJoinChannel.
            override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
            }
        })
    }

    private fun initForOnTheCall() {
        findViewById<View>(R.id.includeCallTipView).visibility = View.GONE
        findViewById<View>(R.id.includeOnTheCallView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivInvite).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.ivSwitchCamera).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.ivEnableCamera).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.ivEnableVoice).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.ivHangUp).setOnClickListener(onClickListener)

        // Only the caller can invite more members, so a called member never sees the invite
        // button.
        findViewById<ImageView>(R.id.ivInvite).visibility = if (callParam.isCalled) View.GONE else View.VISIBLE

        initForRVMemberList()
    }

    private fun initForRVMemberList() {
        // Members are laid out three per row.
        findViewById<RecyclerView>(R.id.rvMemberList).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rvMemberList).adapter = adapter
        adapter.appendAndRefresh(convertData(callParam.totalAccIdList))
    }

    /**
     * Builds one tile per account. The current user's tile starts at state 1 and every other tile
     * at 0, e.g. [a, me] gives a at 0 and me at 1.
     */
    private fun convertData(accIdList: List<String>): List<GroupMemberItem> {
        return accIdList.map {
            GroupMemberItem(callParam.groupId, it).also { item ->
                item.isSelf = TextUtils.equals(it, callParam.currentAccId)
                item.state = if (item.isSelf) 1 else 0
            }
        }
    }

    private fun initForCallTip() {
        // Starts the ringtone; it keeps ringing until accept, reject, or closing the screen stops
        // it.
        AVChatSoundPlayer.instance().play(this, AVChatSoundPlayer.RingerTypeEnum.RING)

        findViewById<View>(R.id.includeCallTipView).visibility = View.VISIBLE
        findViewById<View>(R.id.includeOnTheCallView).visibility = View.GONE

        // Shows the caller's display name within the group and their avatar on the ringing prompt.
        fetchNicknameByTeam(callParam.callerAccId!!, callParam.groupId ?: "") {
            findViewById<TextView>(R.id.tvCallName).text = it
        }
        loadAvatarByAccId(callParam.callerAccId!!, this, findViewById<ImageView>(R.id.ivCallIcon))

        findViewById<LinearLayout>(R.id.llAccept).setOnClickListener(onClickListener)
        findViewById<LinearLayout>(R.id.llReject).setOnClickListener(onClickListener)
    }

    private fun updateItemData(data: NERtcCallDelegateForGroup.UserState) {
        // Looks up the tile by account id and applies its video mute, audio mute and call state
        // together.
        adapter.updateItemData(data.accId, data.muteVideo, data.muteAudio, data.callState)
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_group_call
    }
}
