// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** A message attachment. toJson is what travels through the cloud. */
public interface MsgAttachment extends Serializable {
    /**
     * @param send true when building the payload to send (may leave out local-only data)
     */
    String toJson(boolean send);
}
