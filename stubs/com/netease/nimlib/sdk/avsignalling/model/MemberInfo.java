// Stand-in for NetEase IM's signalling MemberInfo (com.netease.nimlib avsignalling), which no
// registry serves: one account that has joined a signalling channel, with its RTC uid.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;
    private final long joinTime;

    public MemberInfo(String accountId, long uid, long joinTime) {
        this.accountId = accountId;
        this.uid = uid;
        this.joinTime = joinTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }

    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public String toString() {
        return "MemberInfo(" + accountId + ", uid=" + uid + ")";
    }
}
