// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal,
    Owner,
    Manager
}
