package com.zennolin.mcas.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every request of the framework's OkHttpClient: onHttpRequestBefore may replace the
 * request before it is sent (ClientModule runs it in the first interceptor), and onHttpResultResponse may
 * replace the response (RequestInterceptor calls it with the response body read as text).
 */
public interface GlobalHttpHandler {

    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
