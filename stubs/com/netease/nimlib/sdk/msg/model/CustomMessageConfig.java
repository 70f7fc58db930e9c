// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message switches. */
public class CustomMessageConfig implements Serializable {
    /** Kept in the cloud's history (the stand-in cloud keeps every message either way). */
    public boolean enableHistory = true;
    /** Counted in the receivers' unread counts. */
    public boolean enableUnreadCount = true;
    public boolean enablePush = true;
}
