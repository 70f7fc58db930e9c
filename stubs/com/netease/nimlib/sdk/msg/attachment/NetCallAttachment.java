// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

/** Attachment of an nrtc_netcall message: the record of a call. */
public class NetCallAttachment implements MsgAttachment {
    /** 1 audio, 2 video. */
    private int type;
    /** 1 finished, 2 cancelled, 3 refused, 4 timed out, 5 busy. */
    private int status;
    private String channelId;
    /** Call length in seconds. */
    private long duration;

    public NetCallAttachment(int type, int status, String channelId, long duration) {
        this.type = type;
        this.status = status;
        this.channelId = channelId;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
