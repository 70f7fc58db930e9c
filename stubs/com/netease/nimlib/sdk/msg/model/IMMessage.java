// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * A message as the logged-in account holds it. For a P2P message the session id is the other
 * account, for a team message the team id. Objects handed out are copies: changes are kept only
 * through MsgService.updateIMMessage / updateIMMessageStatus.
 */
public interface IMMessage extends Serializable {
    String getUuid();

    boolean isTheSame(IMMessage message);

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    MsgTypeEnum getMsgType();

    String getContent();

    void setContent(String content);

    long getTime();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgDirectionEnum getDirect();

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    MemberPushOption getMemberPushOption();

    void setMemberPushOption(MemberPushOption option);

    /** For a sent P2P message: the receiver has sent a read receipt covering it. */
    boolean isRemoteRead();
}
