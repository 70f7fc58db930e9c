// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns a custom message's attachment JSON back into an attachment object. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
