// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.cloud.MessageImpl;
import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Messages, recent contacts, unread counts and pinned sessions of the logged-in account. */
public class MsgService {

    /** setChattingAccount: the user looks at every session (nothing counts as unread). */
    public static final String MSG_CHATTING_ACCOUNT_ALL = ImCloud.CHATTING_ALL;
    /** setChattingAccount: the user looks at no session. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    /**
     * Sends a message built by MessageBuilder. Its copy is kept for the sender either way (status
     * success or fail); observeMsgStatus and observeRecentContact fire. Fails with
     * RES_IN_BLACK_LIST when the receiver blacklisted the sender, team codes for team sessions.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return FutureImpl.run(me -> {
            int code = ClientCore.cloud().send(me, (MessageImpl) message);
            if (code != 200) {
                throw new ImCloud.Failure(code, "message not sent");
            }
            return null;
        });
    }

    /** Tells the P2P peer sessionId that its messages up to message's time were read. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().receipt(me, sessionId, message.getTime());
            return null;
        });
    }

    /** Sends to an account (P2P) or to a team's other members. */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().sendCustomNotification(me, notification.getSessionId(), notification.getSessionType(),
                    notification.getContent(), notification.isSendToOnlineUserOnly());
            return null;
        });
    }

    /** The parser that turns custom attachments' JSON back into objects. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ClientCore.cloud().setAttachmentParser(parser);
    }

    /** Incoming messages for which the filter answers true are dropped. */
    public void registerIMMessageFilter(IMMessageFilter filter) {
        ClientCore.get().setFilter(filter);
    }

    /**
     * The session the user is looking at: its incoming messages do not count as unread (and its
     * unread count is cleared). MSG_CHATTING_ACCOUNT_ALL / MSG_CHATTING_ACCOUNT_NONE for all / none.
     */
    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        ClientCore.get().setChatting(sessionId, sessionType);
    }

    /**
     * Messages of the anchor's session older (QUERY_OLD: the newest limit of them) or newer
     * (QUERY_NEW) than the anchor, without it. An anchor from createEmptyMessage(.., 0) means now.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return FutureImpl.run(me -> ClientCore.cloud().history(me, anchor.getSessionId(), anchor.getSessionType(),
                anchor.getTime(), anchor.getUuid(), direction == QueryDirectionEnum.QUERY_OLD, limit, asc));
    }

    /** Messages of a session matching the option, newest first (an ArrayList). */
    public InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum sessionType, String sessionId, MsgSearchOption option) {
        return FutureImpl.run(me -> ClientCore.cloud().search(me, sessionType, sessionId,
                option.getMessageTypes(), option.getSearchContent(), option.getLimit()));
    }

    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        deleteChattingHistory(Collections.singletonList(message), ignore);
    }

    public void deleteChattingHistory(List<IMMessage> messages, boolean ignore) {
        String me = ClientCore.get().account();
        if (me != null && messages != null) {
            ClientCore.cloud().deleteMessages(me, new ArrayList<>(messages));
        }
    }

    /** Deletes every message of the session; its recent contact stays. */
    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore) {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().clearHistory(me, sessionId, sessionType);
        }
    }

    /** Deletes the session's history kept in the cloud for this account. */
    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
        clearChattingHistory(sessionId, sessionType, false);
    }

    /** Takes a message back from everyone (sender, or team owner/manager); others get observeRevokeMessage. */
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().revoke(me, message);
            return null;
        });
    }

    /** Keeps the message's local extension, status and attachment. */
    public void updateIMMessage(IMMessage message) {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().updateMessage(me, message);
        }
    }

    /** Keeps the message's status and attachment (and local extension). */
    public void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
    }

    /** Newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return FutureImpl.run(me -> ClientCore.cloud().recents(me));
    }

    public RecentContact queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        String me = ClientCore.get().account();
        return me == null || sessionId == null ? null : ClientCore.cloud().recent(me, sessionId, sessionType);
    }

    /** Removes the session from the recent list (messages stay); observeRecentContactDeleted fires. */
    public void deleteRecentContact2(String sessionId, SessionTypeEnum sessionType) {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().deleteRecent(me, sessionId, sessionType);
        }
    }

    /** Keeps the recent contact's extension and tag; no observer fires. */
    public void updateRecent(RecentContact recent) {
        String me = ClientCore.get().account();
        if (me != null && recent != null) {
            ClientCore.cloud().updateRecent(me, recent);
        }
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().clearUnread(me, sessionId, sessionType);
        }
    }

    public void clearAllUnreadCount() {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().clearAllUnread(me);
        }
    }

    public int getTotalUnreadCount() {
        String me = ClientCore.get().account();
        return me == null ? 0 : ClientCore.cloud().totalUnread(me);
    }

    public List<StickTopSessionInfo> queryStickTopSessionBlock() {
        String me = ClientCore.get().account();
        return me == null ? new ArrayList<>() : ClientCore.cloud().stickTops(me);
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return FutureImpl.run(me -> ClientCore.cloud().addStickTop(me, sessionId, sessionType, ext));
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().removeStickTop(me, sessionId, sessionType);
            return null;
        });
    }
}
