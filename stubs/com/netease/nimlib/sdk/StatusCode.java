// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

/** Login status of the SDK. */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    PWD_ERROR,
    KICKOUT;

    /** A status after which the SDK does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == PWD_ERROR || this == KICKOUT;
    }
}
