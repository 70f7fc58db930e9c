// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Entry point of the SDK. init starts a fresh client (as a new process would), logging in at once
 * when a LoginInfo is given and its token matches the one the IM cloud holds.
 */
public class NIMClient {

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ClientCore.init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return ClientCore.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return ClientCore.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        ClientCore.get().setNotificationOn(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ClientCore.get().setStatusBarNotificationConfig(config);
    }
}
