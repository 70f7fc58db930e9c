// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message was revoked (taken back) by its sender or a team manager. */
public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final String revokeAccount;

    public RevokeMsgNotification(IMMessage message, String revokeAccount) {
        this.message = message;
        this.revokeAccount = revokeAccount;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }
}
