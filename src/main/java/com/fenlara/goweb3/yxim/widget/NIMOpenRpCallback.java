package com.fenlara.goweb3.yxim.widget;

import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What happens once a red packet was opened: a "red packet opened" notice
 * ({@link RedPacketOpenedAttachment}) goes into the session the packet was sent in, so that the
 * sender (and the opener) see who took it. Other members never see it (CustomIMFilter hides it).
 */
public class NIMOpenRpCallback {
    /** The account that sent the red packet. */
    private final String sendAccount;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    /** The chat screen's proxy, which shows the notice as it is sent; null outside a chat screen. */
    private final ModuleProxy proxy;

    public NIMOpenRpCallback(String sendAccount, String sessionId, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.sendAccount = sendAccount;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /**
     * Sends the notice that openAccount opened red packet rpId; isGetDone is true when that took its
     * last share.
     */
    public void sendMessage(String openAccount, String rpId, boolean isGetDone) {
        RedPacketOpenedAttachment attachment = RedPacketOpenedAttachment.obtain(sendAccount, openAccount, rpId, isGetDone);
        // A notice: kept in the history, but it neither counts as unread nor pushes.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        config.enableUnreadCount = false;
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "[红包]", attachment, config);
        if (proxy != null) {
            proxy.sendMessage(message);
        } else {
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
    }
}
