// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

/** A friend request: whom, how, and with which words. */
public class AddFriendData {
    private final String account;
    private final VerifyType verifyType;
    private final String msg;

    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
        this.verifyType = verifyType;
        this.msg = msg;
    }

    public String getAccount() {
        return account;
    }

    public VerifyType getVerifyType() {
        return verifyType;
    }

    public String getMsg() {
        return msg;
    }
}
