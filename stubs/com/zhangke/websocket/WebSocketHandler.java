/*
 * Stand-in for zhangke WebSocket's WebSocketHandler (com.zhangke.websocket), which no registry
 * serves: it holds the default WebSocketManager and the network-change receiver.
 */
package com.zhangke.websocket;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class WebSocketHandler {

    private static WebSocketManager defaultManager;
    private static NetworkChangedReceiver networkReceiver;

    private WebSocketHandler() {
    }

    /** The manager made by init, or null before the first init. */
    public static synchronized WebSocketManager getDefault() {
        return defaultManager;
    }

    /**
     * Makes the default manager for this setting. A default made before is closed and replaced.
     * The connection opens on start().
     */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager != null) defaultManager.destroy();
        defaultManager = new WebSocketManager(setting);
        return defaultManager;
    }

    /** Listens for connectivity changes so that managers can reconnect when the network returns. */
    @SuppressWarnings("deprecation")
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (networkReceiver != null) return;
        networkReceiver = new NetworkChangedReceiver();
        context.getApplicationContext().registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void unregisterNetworkChangedReceiver(Context context) {
        if (networkReceiver == null) return;
        context.getApplicationContext().unregisterReceiver(networkReceiver);
        networkReceiver = null;
    }

    static synchronized void onNetworkAvailable() {
        if (defaultManager != null) defaultManager.onNetworkAvailable();
    }
}
