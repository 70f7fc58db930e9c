/*
 * Stand-in for zhangke WebSocket's ErrorResponse (com.zhangke.websocket.response): why a send
 * failed, with the data that was to be sent.
 */
package com.zhangke.websocket.response;

public class ErrorResponse {

    /** The socket was not open. */
    public static final int ERROR_NO_CONNECT = 0;
    /** The manager had not been started. */
    public static final int ERROR_UN_INIT = 1;
    /** The socket library refused the data. */
    public static final int ERROR_UNKNOWN = 2;

    private final int errorCode;
    private final Throwable cause;
    private final Object requestData;
    private final String description;

    public ErrorResponse(int errorCode, Throwable cause, Object requestData, String description) {
        this.errorCode = errorCode;
        this.cause = cause;
        this.requestData = requestData;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Throwable getCause() {
        return cause;
    }

    public Object getRequestData() {
        return requestData;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ErrorResponse{errorCode=" + errorCode + ", description='" + description + "', cause=" + cause + '}';
    }
}
