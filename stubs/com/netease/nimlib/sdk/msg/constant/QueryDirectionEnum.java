// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.constant;

/** Older or newer than the anchor message. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
