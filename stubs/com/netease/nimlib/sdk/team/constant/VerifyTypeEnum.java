// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** How a join request is handled: Free joins at once, Apply asks the managers, Private refuses. */
public enum VerifyTypeEnum {
    Free,
    Apply,
    Private
}
