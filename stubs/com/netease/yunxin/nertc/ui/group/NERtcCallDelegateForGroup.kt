// Stand-in for NetEase call kit UI's NERtcCallDelegateForGroup (com.netease.yunxin.kit.call:call-ui),
// which no registry serves. It turns the call engine's events into one state per member
// (onUserStateChanged) and the end of the call (onCallFinished).
package com.netease.yunxin.nertc.ui.group

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate

abstract class NERtcCallDelegateForGroup : NERTCCallingDelegate {

    /**
     * A member's state in the call. A state built from a mute change alone keeps callState
     * STATE_IN_CALL, since only someone in the call can mute.
     */
    class UserState @JvmOverloads constructor(
        val accId: String,
        val muteVideo: Boolean = false,
        val muteAudio: Boolean = false,
        val callState: Int = STATE_IN_CALL
    ) {
        override fun toString(): String {
            return "UserState(accId=$accId, muteVideo=$muteVideo, muteAudio=$muteAudio, callState=$callState)"
        }
    }

    private val states = HashMap<String, UserState>()

    /** A member's state changed. */
    open fun onUserStateChanged(data: UserState) {
    }

    /** The call is over for the local user; code and msg say why. */
    open fun onCallFinished(code: Int?, msg: String?) {
    }

    override fun onUserEnter(accId: String?) = change(accId, STATE_IN_CALL)

    override fun onUserLeave(accId: String?) = change(accId, STATE_LEFT)

    override fun onRejectByUserId(accId: String?) = change(accId, STATE_REJECTED)

    override fun onUserBusy(accId: String?) = change(accId, STATE_NO_ANSWER)

    override fun onUserTimeout(accId: String?) = change(accId, STATE_NO_ANSWER)

    override fun onVideoMuted(accId: String?, muted: Boolean) {
        accId ?: return
        val old = states[accId]
        publish(UserState(accId, muted, old?.muteAudio ?: false, old?.callState ?: STATE_IN_CALL))
    }

    override fun onAudioMuted(accId: String?, muted: Boolean) {
        accId ?: return
        val old = states[accId]
        publish(UserState(accId, old?.muteVideo ?: false, muted, old?.callState ?: STATE_IN_CALL))
    }

    override fun onCallEnd(accId: String?) {
        states.clear()
        onCallFinished(FINISH_CALL_END, "call ended by $accId")
    }

    override fun onCancelByUserId(accId: String?) {
        states.clear()
        onCallFinished(FINISH_CANCELLED, "call cancelled by $accId")
    }

    override fun onDisconnect(reason: Int) {
        states.clear()
        onCallFinished(FINISH_DISCONNECTED, "disconnected ($reason)")
    }

    override fun onError(errorCode: Int, errorMsg: String?, needFinish: Boolean) {
        if (needFinish) {
            states.clear()
            onCallFinished(errorCode, errorMsg)
        }
    }

    private fun change(accId: String?, callState: Int) {
        accId ?: return
        val old = states[accId]
        publish(UserState(accId, old?.muteVideo ?: false, old?.muteAudio ?: false, callState))
    }

    private fun publish(state: UserState) {
        states[state.accId] = state
        onUserStateChanged(state)
    }

    companion object {
        /** Invited, not answered yet. */
        const val STATE_WAITING = 0
        const val STATE_IN_CALL = 1
        /** Was in the call and left. */
        const val STATE_LEFT = 2
        const val STATE_REJECTED = 3
        /** Busy in another call, or did not answer in time. */
        const val STATE_NO_ANSWER = 4

        const val FINISH_CALL_END = 0
        const val FINISH_CANCELLED = 1
        const val FINISH_DISCONNECTED = 2
    }
}
