// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/** Settings given to NIMClient.init, kept as plain values. */
public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MixPushConfig mixPushConfig;
    public boolean notifyStickTopSession;
    public boolean sessionReadAck;
}
