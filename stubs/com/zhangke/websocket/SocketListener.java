/*
 * Stand-in for zhangke WebSocket's SocketListener (com.zhangke.websocket), which no registry
 * serves. WebSocketManager calls every method on the main thread.
 */
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

import java.nio.ByteBuffer;

public interface SocketListener {

    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    /** A send that could not go out: errorResponse names the reason and holds the data. */
    void onSendDataError(ErrorResponse errorResponse);

    /** A text frame; data is the message itself. */
    <T> void onMessage(String message, T data);

    /** A binary frame; data is the buffer itself. */
    <T> void onMessage(ByteBuffer bytes, T data);

    void onPing(Framedata framedata);

    void onPong(Framedata framedata);
}
