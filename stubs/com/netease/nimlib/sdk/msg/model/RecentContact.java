// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** A session in the recent contacts list, with its last message and unread count. */
public interface RecentContact extends Serializable {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getMsgStatus();

    int getUnreadCount();

    String getContent();

    long getTime();

    MsgAttachment getAttachment();

    /** Local extension; kept with MsgService.updateRecent. */
    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);

    long getTag();

    void setTag(long tag);
}
