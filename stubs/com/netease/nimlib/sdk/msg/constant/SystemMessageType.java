// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    /** Attach object: AddFriendNotify. */
    AddFriend,
    /** Someone asks to join a team you manage; targetId is the team, content the postscript. */
    ApplyJoinTeam,
    /** Your join request was refused; attach object: the Team. */
    RejectTeamApply,
    /** Someone asks to join a super team you manage. */
    SuperTeamApply,
    /** Your super team join request was refused; attach object: the SuperTeam. */
    SuperTeamApplyReject
}
