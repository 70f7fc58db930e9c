// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

/** Team message push targets (used for @ mentions). */
public class MemberPushOption implements Serializable {
    private List<String> forcePushList;
    private String forcePushContent;
    private boolean isForcePush = true;

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public boolean isForcePush() {
        return isForcePush;
    }

    public void setIsForcePush(boolean isForcePush) {
        this.isForcePush = isForcePush;
    }
}
