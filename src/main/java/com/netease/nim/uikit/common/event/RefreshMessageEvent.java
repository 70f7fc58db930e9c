/*
 * Holds the messageUUId string for the message to refresh. Unlike ClearMessageListEvent, its id
 * can be replaced afterwards.
 */
package com.netease.nim.uikit.common.event;

/**
 * 刷新消息的Event
 */
public class RefreshMessageEvent {

    private String messageUUId;

    public RefreshMessageEvent(String messageUUId) {
        this.messageUUId = messageUUId;
    }

    public String getMessageUUId() {
        return messageUUId;
    }

    public void setMessageUUId(String messageUUId) {
        this.messageUUId = messageUUId;
    }
}
