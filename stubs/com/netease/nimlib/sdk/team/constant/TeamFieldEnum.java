// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** Team fields that createTeam and updateTeam set. */
public enum TeamFieldEnum {
    /** String */
    Name,
    /** String (URL) */
    ICON,
    /** String */
    Announcement,
    /** String (JSON) */
    Extension,
    /** TeamInviteModeEnum */
    InviteMode,
    /** TeamBeInviteModeEnum */
    BeInviteMode,
    /** VerifyTypeEnum */
    VerifyType
}
