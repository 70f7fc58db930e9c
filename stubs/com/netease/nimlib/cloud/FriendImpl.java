// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.friend.model.Friend;

/** A copy of one side of a friendship. */
public class FriendImpl implements Friend {
    private static final long serialVersionUID = 1L;

    public String account;
    public String alias = "";

    public FriendImpl(String account) {
        this.account = account;
    }

    public FriendImpl copy() {
        FriendImpl c = new FriendImpl(account);
        c.alias = alias;
        return c;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAlias() {
        return alias == null ? "" : alias;
    }
}
