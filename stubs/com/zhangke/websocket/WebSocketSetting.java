/*
 * Stand-in for zhangke WebSocket's WebSocketSetting (com.zhangke.websocket): how a
 * WebSocketManager connects and reconnects.
 */
package com.zhangke.websocket;

public class WebSocketSetting {

    private String connectUrl;
    /** Milliseconds the opening handshake may take. */
    private int connectTimeout = 10 * 1000;
    /** Seconds between heartbeat pings; a connection that answers none in this time is dropped. 0 turns it off. */
    private int connectionLostTimeout = 60;
    /** How many reconnect attempts follow a failed connect or an unexpected disconnect. */
    private int reconnectFrequency = 10;
    /** Milliseconds between two reconnect attempts. */
    private long reconnectInterval = 3000;
    private boolean processDataOnBackground;
    private boolean reconnectWithNetworkChanged;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getConnectionLostTimeout() {
        return connectionLostTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public int getReconnectFrequency() {
        return reconnectFrequency;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public void setReconnectInterval(long reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    public boolean isProcessDataOnBackground() {
        return processDataOnBackground;
    }

    /**
     * Kept as given. Frames are always read and decoded on the socket's own thread, and listeners
     * always run on the main thread.
     */
    public void setProcessDataOnBackground(boolean processDataOnBackground) {
        this.processDataOnBackground = processDataOnBackground;
    }

    public boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    /** When true, a dropped connection is opened again as soon as the network comes back. */
    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
