// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

/** Normal: small discussion group. Advanced: managed team (super teams report Advanced too). */
public enum TeamTypeEnum {
    Normal,
    Advanced
}
