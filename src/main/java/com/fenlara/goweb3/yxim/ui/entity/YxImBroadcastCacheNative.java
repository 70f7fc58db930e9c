/*
 * Holds one cached notice as two strings, its arrival time and its content.
 * TeamNoticeMessageActivity fills it from stored JSON through Gson, so the field names arriceTime
 * and content must match the keys in that JSON.
 */
package com.fenlara.goweb3.yxim.ui.entity;

import java.io.Serializable;

public class YxImBroadcastCacheNative  implements Serializable {
    private String arriceTime;
    private String content;

    public YxImBroadcastCacheNative(String arriceTime, String content) {
        this.arriceTime = arriceTime;
        this.content = content;
    }

    public String getArriceTime() {
        return arriceTime;
    }

    public void setArriceTime(String arriceTime) {
        this.arriceTime = arriceTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
