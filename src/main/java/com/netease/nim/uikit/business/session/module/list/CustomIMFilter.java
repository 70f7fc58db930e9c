/*
 * Decides which incoming IM messages are hidden from the chat list, and turns some system messages
 * into app callbacks. shouldIgnore checks, in order: text or custom messages from senders in a
 * locally stored block set, red-packet-opened attachments, notification attachments, and messages
 * from the system account whose remote extension type is a string. Returning true hides the
 * message, and several system branches also send a read receipt or delete the local record first.
 * With the no-argument constructor those branches still hide the message but notify no one.
 */
package com.netease.nim.uikit.business.session.module.list;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment;
import com.netease.nim.uikit.common.event.QuickTradeAutoReceiveOrderEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.Map;
import java.util.Set;

/**
 * 团队通知的消息过滤
 */
public class CustomIMFilter implements IMMessageFilter {

    /**
     * Null with the no-argument constructor; every use below is guarded.
     */
    private OnQuickTradeOrderCancelInterface onQuickTradeOrderCancelInterface;


    public CustomIMFilter() {
    }

    public CustomIMFilter(OnQuickTradeOrderCancelInterface onQuickTradeOrderCancelInterface) {
        this.onQuickTradeOrderCancelInterface = onQuickTradeOrderCancelInterface;
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        Set<String> stringSet = SPUtils.getInstance().getStringSet("SP_COIN_ADDRESS_BLOCK");
        if (message.getFromAccount() != null && stringSet != null && stringSet.contains(message.getFromAccount()) && (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.custom)) {
            String content = message.getContent();
            // Missing or empty content becomes a single space, which can never match the pattern below.
            if (content == null || content.isEmpty()) {
                content = " ";
            }
            // Han characters are stripped first, so the next line only removes punctuation and
            // symbols. For example, "abcd-efgh-ijkl-mnop-qrst" becomes 20 letters and matches.
            // Whitespace and underscores survive both steps and prevent a match.
            content = content.replaceAll("[\\u4e00-\\u9fa5]", "");
            content = content.replaceAll("[^\\w\\s\\u4e00-\\u9fa5]", "");
            if (content.matches("^[a-zA-Z0-9]{20,}$")) {
                return true;
            }

        }
        if (message.getAttachment() != null) {
            // 如果是拆包 进行拦截并且处理
            if (message.getAttachment() instanceof RedPacketOpenedAttachment) {
                RedPacketOpenedAttachment attachment = (RedPacketOpenedAttachment) message.getAttachment();
                // An opened-red-packet notice is hidden unless the current account opened or sent
                // the packet. Notices that involve the current account fall through to the
                // system-account check.
                if (!attachment.getOpenAccount().equals(NimUIKit.getAccount()) && !attachment.getSendAccount().equals(NimUIKit.getAccount())) {
                    return true;
                }
            } else if (message.getAttachment() instanceof NotificationAttachment) {
                // Notification attachments are kept even when the system account sent them,
                // because this return comes before the system check.
                return false;
            }
        }
        // 如果是系统消息 如果是收到的语音通话 需要多处理当前时间戳
        if ("system".equals(message.getFromAccount())) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension != null) {
                Object type = remoteExtension.get("type");
                if (type instanceof String) {
                    // Type "3" notifies the listener, marks the message read, then deletes its
                    // local record so it does not stay in history.
                    if (type.equals("3")) {
                        if (onQuickTradeOrderCancelInterface != null) {
                            onQuickTradeOrderCancelInterface.onQuickTradeOrderCancelInterface();
                        }
                        NIMClient.getService(MsgService.class).sendMessageReceipt(NimUIKit.getAccount(), message);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message, false);
                        return true;
                    } else if (type.equals("4")) {
                        // Type "4" carries a JSON body that is parsed into the event before the
                        // listener is called. The message is then receipted and deleted like type
                        // "3".
                        QuickTradeAutoReceiveOrderEvent quickTradeAutoReceiveOrderEvent = GsonUtils.fromJson(message.getContent(), QuickTradeAutoReceiveOrderEvent.class);
                        if (onQuickTradeOrderCancelInterface != null) {
                            onQuickTradeOrderCancelInterface.onQuickTradeAutoReceiveOrderInterface(quickTradeAutoReceiveOrderEvent);
                        }
                        NIMClient.getService(MsgService.class).sendMessageReceipt(NimUIKit.getAccount(), message);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message, false);
                        return true;
                    }else if (type.equals("5")){
                        // Type "5" is always receipted but not deleted. The listener is told only
                        // when the message time is within 5 seconds of now, in either direction,
                        // so a message that arrives late is hidden silently.
                        long second = Math.abs(TimeUtils.getTimeSpanByNow(message.getTime(), TimeConstants.SEC));
                        NIMClient.getService(MsgService.class).sendMessageReceipt(NimUIKit.getAccount(), message);
                        if (onQuickTradeOrderCancelInterface != null) {
                            if (second < 5){
                                onQuickTradeOrderCancelInterface.onQuickReceiveVoiceArrived();
                            }
                        }
                        return true;
                    } else if (type.equals("7")) {

                        if (onQuickTradeOrderCancelInterface != null) {

                            onQuickTradeOrderCancelInterface.onRefreshHomeWalletData();
                        }
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
