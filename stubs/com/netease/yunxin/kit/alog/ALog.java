// Stand-in for NetEase yunxin ALog (com.netease.yunxin.kit:alog), which no registry serves.
// It hands every line on to android.util.Log instead of writing the kit's own log files.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private static final String DEFAULT_TAG = "ALog";

    private ALog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tagOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tagOf(tag), String.valueOf(msg), throwable);
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
