// Stand-in for NetEase NERTC's NERtcEncodeConfig (com.netease.yunxin:nertc), which no registry serves.
package com.netease.lava.nertc.sdk.video;

public class NERtcEncodeConfig {
    public NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_15;

    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_7(7),
        FRAME_RATE_FPS_10(10),
        FRAME_RATE_FPS_15(15),
        FRAME_RATE_FPS_24(24),
        FRAME_RATE_FPS_30(30);

        private final int value;

        NERtcVideoFrameRate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
