// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** Whether an invited account must agree. The stand-in cloud adds invitees at once either way. */
public enum TeamBeInviteModeEnum {
    NeedAuth,
    NoAuth
}
