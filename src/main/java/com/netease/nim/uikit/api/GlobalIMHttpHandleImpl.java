/*
 * An OkHttp interceptor hook that rewrites each outgoing request before it is sent. It adds token,
 * timestamp, signature and language headers, and replaces the URL path with an encrypted form
 * keyed by the timestamp. For POST requests with a non-empty body, it also swaps the body for an
 * encoded one. If anything in that rewrite throws, it returns a request with only the plain
 * headers. Responses pass through unchanged.
 */
package com.netease.nim.uikit.api;

import com.blankj.utilcode.util.SPUtils;
import com.zennolin.mcas.base.Aes128Util2;
import com.zennolin.mcas.base.ReturnEncodeUtils;
import com.zennolin.mcas.http.GlobalHttpHandler;
import com.zennolin.mcas.http.log.DefaultFormatPrinter;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.Signature;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.simple.eventbus.EventBus;

public class GlobalIMHttpHandleImpl implements GlobalHttpHandler {
    String appKey = "";

    public GlobalIMHttpHandleImpl() {
        EventBus.getDefault().register(this);
        // Built once here, then used both as the HMAC key and as the first line of the signed
        // text.
        appKey = CommonUtil.getKyb() + "YOUR_APP_KEY_SUFFIX";
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String token = SPUtils.getInstance().getString("SP_LOGIN_TOKEN");
        String lang = SPUtils.getInstance().getString("SP_LANGUAGE", "zh");
        // One millisecond timestamp feeds the header, the signature and the URL key, so all three
        // match for a given request.
        String timeStamp = System.currentTimeMillis() + "";
        request.headers().get("Domain-Name");
        // Fallback request with plain headers and the original URL; it is returned only when the
        // encrypted rewrite below throws.
        Request request1 = chain.request().newBuilder()
                .addHeader("token", token)
                .addHeader("timestamp", timeStamp)
                .addHeader("sign", Signature.signWithHmacSha1(appKey, appKey + "\n" + timeStamp))
                .addHeader("lang", lang)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .build();
        // The new URL is rebuilt from the scheme, host and port plus the encrypted path. The key
        // given to encrypt is the URL_ENCODE prefix, then the timestamp, then a trailing "==", so
        // it changes with each timestamp.
        try {
//加密url参数
            String tempRequestPram = DefaultFormatPrinter.URL_ENCODE + timeStamp + "==";
//根据参数加密接口url
            String encodeUrl = request.url().scheme() + "://" + request.url().host() + ":" + request.url().port() + "/"
                    + Aes128Util2.encrypt(request.url().encodedPath(), tempRequestPram);
            Request oldRequest = chain.request();
            String method = oldRequest.method();
            Request.Builder newBuilder = oldRequest.newBuilder();
            newBuilder.url(encodeUrl)
//添加头部
                    .addHeader("token", token)
                    .addHeader("timestamp", timeStamp)
                    .addHeader("sign", Signature.signWithHmacSha1(appKey, appKey + "\n" + timeStamp))
                    .addHeader("encrypt", "encrypt")
                    .addHeader("chain", "V2-Android")
                    .addHeader("lang", lang)
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .build();
            // Only POST bodies are re-encoded; other methods keep their body, and a null or empty
            // POST body is left as it is.
            if ("POST".equalsIgnoreCase(method)) {
                RequestBody body = oldRequest.body();
                if (body != null) {
                    String bodyString = bodyToString(body);
                    if (!bodyString.isEmpty()) {
                        String encodeParams = ReturnEncodeUtils.getEncodeParams("YOUR_16_CHAR_KEY", bodyString);
                        RequestBody requestBody = RequestBody.create(encodeParams, MediaType.parse("application/json; charset=utf-8"));
                        newBuilder.method(oldRequest.method(), requestBody);
                    }
                }
            }
            return newBuilder.build();
        } catch (Exception e) {
        }
        return request1;

    }

    /**
     * Reads the whole body into an Okio buffer as UTF-8 text; an IOException becomes a
     * RuntimeException, which the caller's catch turns into the fallback request.
     */
    private String bodyToString(final RequestBody request) {
//创建缓冲区
        final Buffer buffer = new Buffer();
        try {
//在将body写入buffer
            request.writeTo(buffer);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
//返回字符串
        return buffer.readUtf8();
    }


    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
