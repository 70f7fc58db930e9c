// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.constant;

/** Kinds of session: one-to-one, team, super team, customer service (Ysf). */
public enum SessionTypeEnum {
    P2P,
    Team,
    SUPER_TEAM,
    Ysf
}
