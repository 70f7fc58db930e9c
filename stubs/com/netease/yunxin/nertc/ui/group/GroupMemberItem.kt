// Stand-in for NetEase call kit UI's GroupMemberItem (com.netease.yunxin.kit.call:call-ui), which
// no registry serves: one tile of the group call grid.
package com.netease.yunxin.nertc.ui.group

class GroupMemberItem(val groupId: String?, val accId: String) {
    var isSelf = false
    /** A NERtcCallDelegateForGroup.STATE_* value. */
    var state = NERtcCallDelegateForGroup.STATE_WAITING
    var muteVideo = false
    var muteAudio = false

    override fun toString(): String {
        return "GroupMemberItem(accId=$accId, isSelf=$isSelf, state=$state, muteVideo=$muteVideo, muteAudio=$muteAudio)"
    }
}
