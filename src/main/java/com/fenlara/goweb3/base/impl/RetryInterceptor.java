/*
 * An OkHttp interceptor that watches only requests whose URL contains one of the line URLs from
 * getAllLineUrl and passes all others straight through. For watched requests it records each
 * non-2xx response or IO failure in the shared FailedRequestManager and clears that queue after
 * any success. It does not repeat the call itself; failures are only queued.
 */
package com.fenlara.goweb3.base.impl;

import com.fenlara.goweb3.base.utils.CommonUtilsKt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 检查是否为线路地址的请求
        boolean shouldRetry = false;
        // This is a plain substring match on the whole URL, so a line URL appearing in a path or
        // query also counts.
        for (String retryHost : CommonUtilsKt.getAllLineUrl()) {
            if (request.url().toString().contains(retryHost)) {
                shouldRetry = true;
                break;
            }
        }

        if (!shouldRetry) {
            return chain.proceed(request); // 非线路请求，直接继续
        }

        try {
            Response response = chain.proceed(request);

            // A non-2xx code such as 404 is queued, but the response is still returned to the
            // caller unchanged.
            if (!response.isSuccessful()) {
                // 网络错误时，添加到失败请求队列
                FailedRequestManager.getInstance().addFailedRequest(
                        request,
                        "HTTP Error: " + response.code()
                );
            } else {
                // 请求成功，清空失败请求队列
                FailedRequestManager.getInstance().clearFailedRequests();
            }

            return response;
        } catch (IOException e) {
            // 网络异常时，添加到失败请求队列
            FailedRequestManager.getInstance().addFailedRequest(
                    request,
                    "IO Error: " + e.getMessage()
            );
            // The exception is rethrown after queueing, so callers still see the IO failure.
            throw e;
        }
    }
}
