/*
 * intercept reads its settings on every call. Nothing is logged until both setPrinter and
 * setPrintLevel have run, because mPrinter starts null and printLevel starts at NONE. The response
 * body is read only when a handler or response logging needs it, and only for text media types.
 */
package com.zennolin.mcas.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolin.mcas.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each request and its response (when a printer and a print level are set) and hands the response,
 * with its body read as text, to the GlobalHttpHandler, which may replace it. The request itself is
 * rewritten by the GlobalHttpHandler in an interceptor before this one.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private GlobalHttpHandler mHandler;
    private DefaultFormatPrinter mPrinter;
    private Level printLevel = Level.NONE;

    public RequestInterceptor() {
    }

    public void setGlobalHttpHandler(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    /** Logs both requests and responses. */
    public void setPrintLevel() {
        // ALL turns on both request and response logging; the shown code never sets REQUEST or
        // RESPONSE alone.
        this.printLevel = Level.ALL;
    }

    /** Logs through a DefaultFormatPrinter. */
    public void setPrinter() {
        this.mPrinter = new DefaultFormatPrinter();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean logRequest = mPrinter != null && (printLevel == Level.ALL || printLevel == Level.REQUEST);
        boolean logResponse = mPrinter != null && (printLevel == Level.ALL || printLevel == Level.RESPONSE);
        if (logRequest) {
            mPrinter.printRequest(request, readBody(request.body()));
        }
        long start = System.nanoTime();
        Response response;
        // A failure is logged and the same exception is rethrown, so the handler never sees a
        // failed request.
        try {
            response = chain.proceed(request);
        } catch (IOException | RuntimeException e) {
            Timber.tag("McasHttp").w(e, "<-- HTTP FAILED: %s", request.url());
            throw e;
        }
        // Truncating division to whole milliseconds: 1,499,999 ns gives 1 ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        String bodyString = null;
        ResponseBody responseBody = response.body();
        if ((mHandler != null || logResponse) && responseBody != null && isText(responseBody.contentType())) {
            // peekBody copies the body into memory without consuming it, so the caller still gets
            // the full body; Long.MAX_VALUE sets no size limit on the copy.
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (logResponse) {
            mPrinter.printResponse(tookMs, response, bodyString);
        }
        if (mHandler != null) {
            // The handler's return value replaces the response; bodyString is null for non-text or
            // bodiless responses.
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    @Nullable
    private static String readBody(@Nullable RequestBody body) {
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            // The body is written into a separate buffer and decoded as UTF-8 whatever charset it
            // declares; a write failure returns null, so logging never fails the request.
            body.writeTo(buffer);
            return buffer.readString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // Matches type "text" or subtype substrings, so application/json and
        // application/problem+json both count as text; a null type counts as binary.
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
