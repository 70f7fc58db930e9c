// Stand-in for NetEase NERTC's NERtcVideoConfig (com.netease.yunxin:nertc), which no registry serves.
package com.netease.lava.nertc.sdk.video;

/** The local video's encoding size and frame rate, given to NERtcEx.setLocalVideoConfig. */
public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int width = 640;
    public int height = 360;

    @Override
    public String toString() {
        return "NERtcVideoConfig(" + width + "x" + height + ", " + frameRate + ")";
    }
}
