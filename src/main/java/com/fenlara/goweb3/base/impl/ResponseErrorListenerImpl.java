/*
 * Turns a failed network call into a user-facing Chinese message and broadcasts it. It first logs
 * the last request, result and response text held in BuglyLogTemp and reports the throwable to the
 * crash reporter. It then picks a message from the exception type. Finally it posts both the
 * message and the original throwable on the default EventBus, for subscribers elsewhere in the
 * app.
 */
package com.fenlara.goweb3.base.impl;

import android.content.Context;
import android.net.ParseException;

import com.fenlara.goweb3.base.utils.BuglyLogTemp;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

/**
 *  功能描述: 服务器接口对应的错误信息解析(可根据实际项目需求调整)
 */

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        BuglyLog.d("bugLyTag","request : " + BuglyLogTemp.request);
        BuglyLog.d("bugLyTag","httpResult : " + BuglyLogTemp.httpResult);
        BuglyLog.d("bugLyTag","response : " + BuglyLogTemp.response);
        CrashReport.setUserSceneTag(context, 215452);
        CrashReport.postCatchedException(t);
        EventBus.getDefault().register(context);
        // Stays empty when no branch matches, for example for an unlisted exception type, and the
        // empty message is still posted.
        String msg = "";
        if (t instanceof UnknownHostException) {
            msg = "网络异常，请检查网络设置";
        }
        else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        }
        else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // Only a top-level HttpException gets the status-code mapping; one nested in a
            // CompositeException gets a fixed text instead.
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else if (t instanceof CompositeException) {
            // Visits every inner exception and each match overwrites msg, so the last recognized
            // one wins: [SocketTimeoutException, HttpException] ends with the switch-line message.
            for (int i = 0; i < ((CompositeException) t).getExceptions().size(); i++) {
                Throwable throwable = ((CompositeException) t).getExceptions().get(i);
                if (throwable instanceof UnknownHostException) {
                    msg = "网络异常，请检查网络设置";
                } else if (throwable instanceof SocketTimeoutException) {
                    msg = "请求网络超时";
                } else if (throwable instanceof HttpException) {
                    msg = "网络错误,请切换线路后尝试";
                } else if (throwable instanceof JsonParseException
                        || throwable instanceof ParseException
                        || throwable instanceof JSONException
                        || throwable instanceof JsonIOException) {
                    msg = "数据解析错误";
                }
            }
        } else if (t instanceof ConnectException) {
            msg = "服务器连接失败";
        }

        // Two separate events go out, the String message first and then the throwable.
        EventBus.getDefault().post(msg);
        EventBus.getDefault().post(t);
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed texts; any other code, such as 502, falls back to
     * Retrofit's message() for that response.
     */
    private String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }
}
