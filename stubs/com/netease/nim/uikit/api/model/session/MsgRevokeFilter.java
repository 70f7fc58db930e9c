// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    /** true: this message may not be revoked. */
    boolean shouldIgnore(IMMessage message);
}
