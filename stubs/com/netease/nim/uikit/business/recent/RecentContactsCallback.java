// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** What a recent contact list asks of its screen: taps, and the digest text of special messages. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The digest of a message with an attachment, or null for the default one. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** The digest of a tip message, or null for its content. */
    String getDigestOfTipMsg(RecentContact recent);
}
