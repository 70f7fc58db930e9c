// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

/** One account's recent contact entry for a session. */
public class RecentImpl implements RecentContact {
    private static final long serialVersionUID = 1L;

    public String contactId;
    public SessionTypeEnum sessionType;
    public String fromAccount;
    public String fromNick;
    public String recentMessageId;
    public MsgTypeEnum msgType;
    public MsgStatusEnum msgStatus;
    public int unreadCount;
    public String content;
    public long time;
    public String attachStr;
    public transient MsgAttachment attachment;
    public Map<String, Object> extension;
    public long tag;

    public RecentImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes the message as the session's last one. */
    void setLast(MessageImpl m) {
        fromAccount = m.fromAccount;
        fromNick = m.fromNick;
        recentMessageId = m.uuid;
        msgType = m.msgType;
        msgStatus = m.status;
        content = m.content;
        time = m.time;
        attachStr = m.attachJson();
        attachment = null;
    }

    public RecentImpl copy() {
        RecentImpl c = new RecentImpl(contactId, sessionType);
        c.fromAccount = fromAccount;
        c.fromNick = fromNick;
        c.recentMessageId = recentMessageId;
        c.msgType = msgType;
        c.msgStatus = msgStatus;
        c.unreadCount = unreadCount;
        c.content = content;
        c.time = time;
        c.attachStr = attachStr;
        c.extension = extension == null ? null : new HashMap<>(extension);
        c.tag = tag;
        return c;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) {
            attachment = ImCloud.get().parseAttachment(msgType, attachStr);
        }
        return attachment;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }
}
