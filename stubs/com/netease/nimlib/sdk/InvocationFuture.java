// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

/** What an asynchronous SDK call returns; the callback set here gets the outcome. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
