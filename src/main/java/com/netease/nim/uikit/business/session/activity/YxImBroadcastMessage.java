package com.netease.nim.uikit.business.session.activity;

/**
 * JSON content of an IM broadcast message: its type (1 is the notice shown in super team chats)
 * and its text.
 */
public class YxImBroadcastMessage {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
