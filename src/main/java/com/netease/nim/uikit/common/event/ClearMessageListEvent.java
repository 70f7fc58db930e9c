/*
 * Holds one session id, set only in the constructor, with no setter.
 */
package com.netease.nim.uikit.common.event;

/**
 * 清空好友的消息列表
 */
public class ClearMessageListEvent {

    private String sessionId;

    public ClearMessageListEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
