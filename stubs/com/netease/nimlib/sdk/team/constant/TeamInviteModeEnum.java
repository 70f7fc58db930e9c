// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** Who may invite: every member (All) or only the owner and managers (Manager). */
public enum TeamInviteModeEnum {
    Manager,
    All
}
