// Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler, not served by any
// registry): the app's handler for every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
