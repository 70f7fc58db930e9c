// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

/** A system message (friend request, team join request, refusal...). */
public class SystemMessage implements Serializable {
    private long messageId;
    private SystemMessageType type;
    private String fromAccount;
    private String targetId;
    private long time;
    private SystemMessageStatus status = SystemMessageStatus.init;
    private String content;
    private String attach;
    private Object attachObject;
    private boolean unread = true;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public SystemMessageType getType() {
        return type;
    }

    public void setType(SystemMessageType type) {
        this.type = type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /** The team of a team message; the receiving account of a friend message. */
    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public SystemMessageStatus getStatus() {
        return status;
    }

    public void setStatus(SystemMessageStatus status) {
        this.status = status;
    }

    /** Postscript or reason. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    /** AddFriendNotify, Team or SuperTeam, after the type. */
    public Object getAttachObject() {
        return attachObject;
    }

    public void setAttachObject(Object attachObject) {
        this.attachObject = attachObject;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
