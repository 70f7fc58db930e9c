// Stand-in for RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler, not served by any
// registry): an Observer whose onError hands the error to the RxErrorHandler's ResponseErrorListener.
package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.Nullable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@Nullable Throwable t) {
        mHandlerFactory.handleError(t);
    }
}
