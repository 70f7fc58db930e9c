/*
 * Stand-in for zhangke WebSocket's WebSocketManager (com.zhangke.websocket), which no registry
 * serves. It hands the connection on to org.java-websocket's WebSocketClient, delivers every
 * event to the listeners on the main thread, and reconnects after a failed connect or an
 * unexpected disconnect as many times as WebSocketSetting.reconnectFrequency allows.
 */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WebSocketManager {

    private final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WebSocketManager");
        t.setDaemon(true);
        return t;
    });

    private volatile Client client;
    /** Set by start/reconnect, cleared by disConnect: only a wanted connection is reopened. */
    private volatile boolean wanted;
    private volatile boolean destroyed;
    private int reconnectAttempts;
    private ScheduledFuture<?> pendingReconnect;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    /** Opens the connection (in the background). */
    public synchronized WebSocketManager start() {
        if (destroyed) return this;
        wanted = true;
        if (client == null || client.isClosed() || client.isClosing()) openNewClient();
        return this;
    }

    /** Drops the current connection, if any, and opens a new one. */
    public synchronized WebSocketManager reconnect() {
        if (destroyed) return this;
        wanted = true;
        reconnectAttempts = 0;
        cancelPendingReconnect();
        openNewClient();
        return this;
    }

    /** Closes the connection; it is not reopened until start or reconnect is called. */
    public synchronized WebSocketManager disConnect() {
        wanted = false;
        cancelPendingReconnect();
        if (client != null) {
            final Client closing = client;
            client = null;
            worker.execute(closing::close);
        }
        return this;
    }

    /** Closes the connection for good and stops the manager's thread. */
    public synchronized void destroy() {
        disConnect();
        destroyed = true;
        listeners.clear();
        worker.shutdown();
    }

    public boolean isConnect() {
        Client c = client;
        return c != null && c.isOpen();
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    public WebSocketManager removeListener(SocketListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void send(String text) {
        Client c = client;
        if (c == null) {
            sendFailed(new ErrorResponse(ErrorResponse.ERROR_UN_INIT, null, text, "not started"));
            return;
        }
        if (!c.isOpen()) {
            sendFailed(new ErrorResponse(ErrorResponse.ERROR_NO_CONNECT, null, text, "not connected"));
            return;
        }
        try {
            c.send(text);
        } catch (RuntimeException e) {
            sendFailed(new ErrorResponse(ErrorResponse.ERROR_UNKNOWN, e, text, String.valueOf(e.getMessage())));
        }
    }

    /** The network came back: reopen a wanted connection that is down, if the setting asks it. */
    void onNetworkAvailable() {
        synchronized (this) {
            if (destroyed || !wanted || !setting.isReconnectWithNetworkChanged() || isConnect()) return;
            reconnectAttempts = 0;
            cancelPendingReconnect();
            openNewClient();
        }
    }

    private void openNewClient() {
        final Client old = client;
        final Client fresh;
        try {
            fresh = new Client(URI.create(setting.getConnectUrl()));
        } catch (RuntimeException e) {
            client = null;
            deliver(l -> l.onConnectFailed(e));
            return;
        }
        client = fresh;
        worker.execute(() -> {
            if (old != null) old.close();
            fresh.connect();
        });
    }

    private void cancelPendingReconnect() {
        if (pendingReconnect != null) {
            pendingReconnect.cancel(false);
            pendingReconnect = null;
        }
    }

    /** Called when a connection of ours failed or dropped without being asked to. */
    private synchronized void scheduleReconnect(Client from) {
        if (from != client || destroyed || !wanted) return;
        if (reconnectAttempts >= setting.getReconnectFrequency()) return;
        reconnectAttempts++;
        cancelPendingReconnect();
        pendingReconnect = worker.schedule(() -> {
            synchronized (WebSocketManager.this) {
                if (from == client && wanted && !destroyed) openNewClient();
            }
        }, setting.getReconnectInterval(), TimeUnit.MILLISECONDS);
    }

    private void sendFailed(ErrorResponse error) {
        deliver(l -> l.onSendDataError(error));
    }

    private interface Event {
        void to(SocketListener listener);
    }

    private void deliver(Event event) {
        Runnable r = () -> {
            for (SocketListener l : new ArrayList<>(listeners)) event.to(l);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    private final class Client extends WebSocketClient {
        private boolean opened;

        Client(URI uri) {
            super(uri, new Draft_6455(), null, setting.getConnectTimeout());
            setConnectionLostTimeout(setting.getConnectionLostTimeout());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            opened = true;
            synchronized (WebSocketManager.this) {
                if (this == client) reconnectAttempts = 0;
            }
            if (this == client) deliver(SocketListener::onConnected);
        }

        @Override
        public void onMessage(String message) {
            if (this == client) deliver(l -> l.onMessage(message, message));
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            if (this != client) return;
            ByteBuffer copy = ByteBuffer.allocate(bytes.remaining());
            copy.put(bytes.duplicate());
            copy.flip();
            deliver(l -> l.onMessage(copy, copy));
        }

        @Override
        public void onWebsocketPing(WebSocket conn, Framedata f) {
            super.onWebsocketPing(conn, f);
            if (this == client) deliver(l -> l.onPing(f));
        }

        @Override
        public void onWebsocketPong(WebSocket conn, Framedata f) {
            super.onWebsocketPong(conn, f);
            if (this == client) deliver(l -> l.onPong(f));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            boolean mine = this == client;
            if (opened) {
                // A connection that was open has gone: tell the listeners, whoever closed it.
                deliver(SocketListener::onDisconnect);
            } else if (mine) {
                Throwable cause = new java.io.IOException("connect failed: " + code + " " + reason);
                deliver(l -> l.onConnectFailed(cause));
            }
            if (mine) scheduleReconnect(this);
        }

        @Override
        public void onError(Exception ex) {
            // onClose follows every error that ends the connection; it reports and reconnects.
        }
    }
}
