// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What the parts of a chat screen (actions, message holders) can ask of the screen. */
public interface ModuleProxy {
    /** Sends the message in this session and shows it; false when the session may not send it. */
    boolean sendMessage(IMMessage message);
}
