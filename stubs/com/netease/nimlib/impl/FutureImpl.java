// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.impl;

import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * The outcome of an SDK call. The call itself runs at once against the cloud; the callback set
 * later gets the outcome posted to the main thread.
 */
public final class FutureImpl<T> implements InvocationFuture<T> {

    public interface Call<T> {
        T call() throws Exception;
    }

    public interface AccountCall<T> {
        T call(String me) throws Exception;
    }

    private final int code;
    private final T value;
    private final Throwable error;

    private FutureImpl(int code, T value, Throwable error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }

    public static <T> FutureImpl<T> success(T value) {
        return new FutureImpl<>(ResponseCode.RES_SUCCESS, value, null);
    }

    public static <T> FutureImpl<T> failure(int code) {
        return new FutureImpl<>(code, null, null);
    }

    /** Runs the call; a refusal of the cloud becomes onFailed(code), any other error onException. */
    public static <T> FutureImpl<T> call(Call<T> call) {
        try {
            return success(call.call());
        } catch (ImCloud.Failure f) {
            ClientCore.get().log("failed: " + f.getMessage());
            return failure(f.code);
        } catch (Exception e) {
            ClientCore.get().log("error: " + e);
            return new FutureImpl<>(ResponseCode.RES_EXCEPTION, null, e);
        }
    }

    /** Like call, for the logged-in account; fails with RES_UNLOGIN when none is. */
    public static <T> FutureImpl<T> run(AccountCall<T> call) {
        String me = ClientCore.get().account();
        if (me == null) {
            return failure(ResponseCode.RES_UNLOGIN);
        }
        return call(() -> call.call(me));
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ClientCore.post(() -> {
            if (error != null) {
                callback.onException(error);
            } else if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
