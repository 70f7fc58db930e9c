// Stand-in for NetEase call kit UI's CallParam (com.netease.yunxin.kit.call:call-ui), which no
// registry serves: what a call screen is started with, handed over in the Intent.
package com.netease.yunxin.nertc.ui.base

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import java.io.Serializable

class CallParam(
    /** True on the answering side. */
    val isCalled: Boolean,
    /** 1 audio, 2 video (ChannelType's values). */
    val callType: Int,
    /** The account that placed the call. */
    val callerAccId: String?,
    /** The account called in a 1:1 call; null for a group call. */
    val p2pCalledAccId: String?,
    calledAccIdList: List<String>?,
    /** The team of a group call; null for a 1:1 call. */
    val groupId: String?,
    /** The local account. */
    val currentAccId: String?,
    /** The signalling channel; set on the answering side, and once a call is placed. */
    var channelId: String? = null,
    val isGroup: Boolean = groupId != null
) : Serializable {

    /** The accounts called in a group call; invitations made during the call are added. */
    val calledAccIdList: MutableList<String>? = calledAccIdList?.let { ArrayList(it) }

    /** Everyone in the call: the caller first, then the called accounts, each once. */
    val totalAccIdList: List<String>
        get() = (listOfNotNull(callerAccId) + (calledAccIdList ?: listOfNotNull(p2pCalledAccId))).distinct()

    val channelType: ChannelType
        get() = ChannelType.retrieveType(callType)

    override fun toString(): String {
        return "CallParam(isCalled=$isCalled, callType=$callType, callerAccId=$callerAccId, " +
            "p2pCalledAccId=$p2pCalledAccId, calledAccIdList=$calledAccIdList, groupId=$groupId, " +
            "currentAccId=$currentAccId, channelId=$channelId)"
    }

    companion object {
        /** The Intent extra a call screen finds its CallParam in. */
        const val EXTRA_CALL_PARAM = "com.netease.yunxin.nertc.ui.CALL_PARAM"

        /** The caller's side of a 1:1 call. */
        @JvmStatic
        fun createSingleCallParam(callType: Int, currentAccId: String?, calledAccId: String?): CallParam {
            return CallParam(
                isCalled = false,
                callType = callType,
                callerAccId = currentAccId,
                p2pCalledAccId = calledAccId,
                calledAccIdList = null,
                groupId = null,
                currentAccId = currentAccId,
                isGroup = false
            )
        }

        /** The caller's side of a group call in team groupId; the caller is left out of the called list. */
        @JvmStatic
        fun createGroupCallParam(
            callType: Int,
            currentAccId: String?,
            calledAccIdList: List<String>?,
            groupId: String?
        ): CallParam {
            return CallParam(
                isCalled = false,
                callType = callType,
                callerAccId = currentAccId,
                p2pCalledAccId = null,
                calledAccIdList = (calledAccIdList ?: emptyList()).filter { it != currentAccId }.distinct(),
                groupId = groupId,
                currentAccId = currentAccId,
                isGroup = true
            )
        }
    }
}
