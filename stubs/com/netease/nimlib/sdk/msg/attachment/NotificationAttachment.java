// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.attachment;

/** Base of team notification attachments. The stand-in cloud sends no team notifications. */
public abstract class NotificationAttachment implements MsgAttachment {
}
