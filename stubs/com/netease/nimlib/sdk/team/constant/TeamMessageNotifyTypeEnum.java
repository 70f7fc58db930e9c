// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** Whether the logged-in account is notified of a team's messages. */
public enum TeamMessageNotifyTypeEnum {
    All,
    Mute
}
