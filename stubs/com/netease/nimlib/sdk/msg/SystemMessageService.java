// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

/** The logged-in account's system messages. */
public class SystemMessageService {

    /** Newest first. */
    public InvocationFuture<List<SystemMessage>> querySystemMessages(int offset, int limit) {
        return FutureImpl.run(me -> ClientCore.cloud().systemMessages(me, null, offset, limit));
    }

    /** Newest first, only the given types. */
    public InvocationFuture<List<SystemMessage>> querySystemMessageByType(List<SystemMessageType> types, int offset, int limit) {
        return FutureImpl.run(me -> ClientCore.cloud().systemMessages(me, types, offset, limit));
    }

    public int querySystemMessageUnreadCountBlock() {
        String me = ClientCore.get().account();
        return me == null ? 0 : ClientCore.cloud().systemUnread(me, null);
    }

    public int querySystemMessageUnreadCountByType(List<SystemMessageType> types) {
        String me = ClientCore.get().account();
        return me == null ? 0 : ClientCore.cloud().systemUnread(me, types);
    }

    public void resetSystemMessageUnreadCount() {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().resetSystemUnread(me, null);
        }
    }

    public void resetSystemMessageUnreadCountByType(List<SystemMessageType> types) {
        String me = ClientCore.get().account();
        if (me != null) {
            ClientCore.cloud().resetSystemUnread(me, types);
        }
    }

    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        String me = ClientCore.get().account();
        if (me != null) {
            try {
                ClientCore.cloud().setSystemMessageStatus(me, messageId, status);
            } catch (RuntimeException e) {
                ClientCore.get().log("setSystemMessageStatus: " + e.getMessage());
            }
        }
    }
}
