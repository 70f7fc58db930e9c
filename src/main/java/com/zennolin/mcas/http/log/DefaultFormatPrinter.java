package com.zennolin.mcas.http.log;

import androidx.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Writes the requests and responses that RequestInterceptor sees to the log.
 */
public class DefaultFormatPrinter {
    /**
     * The fixed head of the per-request AES key with which GlobalIMHttpHandleImpl encrypts a request's
     * path: key = URL_ENCODE + the request's 13-digit "timestamp" header + "==", the Base64 text of 16 bytes.
     * The server decrypts the path with the same key, so the two sides must agree on this value.
     */
    public static final String URL_ENCODE = "McasUrlKy";

    private static final String TAG = "McasHttp";

    public void printRequest(Request request, @Nullable String body) {
        StringBuilder sb = new StringBuilder()
                .append("--> ").append(request.method()).append(' ').append(request.url()).append('\n')
                .append(request.headers());
        if (body != null) {
            sb.append(body).append('\n');
        }
        sb.append("--> END ").append(request.method());
        Timber.tag(TAG).d(sb.toString());
    }

    public void printResponse(long tookMs, Response response, @Nullable String body) {
        StringBuilder sb = new StringBuilder()
                .append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)").append('\n')
                .append(response.headers());
        if (body != null) {
            sb.append(body).append('\n');
        }
        sb.append("<-- END HTTP");
        Timber.tag(TAG).d(sb.toString());
    }
}
