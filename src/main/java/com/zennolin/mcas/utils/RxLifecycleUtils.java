package com.zennolin.mcas.utils;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zennolin.mcas.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ties an Rx chain to a screen: the chain is disposed when the screen (an activity or fragment, both
 * LifecycleOwners) is destroyed, so no result reaches a dead screen. A fragment that has its view ends
 * the chain when that view is destroyed, while the views are still there for the chain's last calls
 * (such as hideLoading in doFinally).
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(view.getClass().getName() + " is not a LifecycleOwner");
        }
        Lifecycle lifecycle = view instanceof Fragment && ((Fragment) view).getView() != null
                ? ((Fragment) view).getViewLifecycleOwner().getLifecycle()
                : ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /** Emits once when the lifecycle reaches ON_DESTROY (at once if it already has). */
    private static Observable<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer));
                }
            });
        });
        // Lifecycle observers may only be added on the main thread.
        return Observable.defer(() -> Looper.myLooper() == Looper.getMainLooper()
                ? destroyed : destroyed.subscribeOn(AndroidSchedulers.mainThread()));
    }
}
