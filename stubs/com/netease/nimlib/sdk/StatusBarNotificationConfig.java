// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

import android.app.Activity;

/** Status bar notification settings, kept as plain values. */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean notificationFolded = true;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public String notificationSound;
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent;
    public boolean showBadge = true;
    public boolean titleOnlyShowAppName;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean downTimeEnableNotification = true;
}
