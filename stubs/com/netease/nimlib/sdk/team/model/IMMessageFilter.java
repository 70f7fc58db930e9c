// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Registered with MsgService.registerIMMessageFilter: an incoming message for which shouldIgnore
 * answers true is dropped (not stored, not counted, not delivered to observers).
 */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
