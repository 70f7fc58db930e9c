// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail,
    read,
    unread
}
