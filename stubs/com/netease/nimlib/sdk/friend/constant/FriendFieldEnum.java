// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend.constant;

/** Friend fields that FriendService.updateFriendFields changes. */
public enum FriendFieldEnum {
    ALIAS
}
