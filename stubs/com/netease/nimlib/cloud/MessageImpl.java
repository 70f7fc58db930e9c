// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One account's copy of a message. The attachment travels as JSON (attachStr) and is parsed again
 * for each copy, custom ones through the parser the app registered.
 */
public class MessageImpl implements IMMessage {
    private static final long serialVersionUID = 1L;

    public String uuid = UUID.randomUUID().toString().replace("-", "");
    public String sessionId;
    public SessionTypeEnum sessionType;
    public String fromAccount;
    public String fromNick;
    public MsgTypeEnum msgType;
    public String content;
    public long time;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public String attachStr;
    public MsgAttachment attachment;
    public Map<String, Object> remoteExtension;
    public Map<String, Object> localExtension;
    public CustomMessageConfig config;
    public MemberPushOption memberPushOption;
    public boolean remoteRead;

    public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** The attachment as JSON: from the object when there is one, else as received. */
    public String attachJson() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    /** A copy whose attachment is parsed anew from JSON when first asked for. */
    public MessageImpl copy() {
        MessageImpl c = new MessageImpl(sessionId, sessionType, msgType);
        c.uuid = uuid;
        c.fromAccount = fromAccount;
        c.fromNick = fromNick;
        c.content = content;
        c.time = time;
        c.status = status;
        c.direct = direct;
        c.attachStr = attachJson();
        c.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        c.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
        c.config = config;
        c.memberPushOption = memberPushOption;
        c.remoteRead = remoteRead;
        return c;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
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
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) {
            attachment = ImCloud.get().parseAttachment(msgType, attachStr);
        }
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption option) {
        this.memberPushOption = option;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }
}
