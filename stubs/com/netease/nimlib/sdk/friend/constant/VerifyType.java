// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend.constant;

/** How FriendService.addFriend adds: at once, or by a request the other side must accept. */
public enum VerifyType {
    DIRECT_ADD,
    VERIFY_REQUEST
}
