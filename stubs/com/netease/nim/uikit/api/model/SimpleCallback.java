// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    /** success tells whether result is valid; code is the SDK's response code. */
    void onResult(boolean success, T result, int code);
}
