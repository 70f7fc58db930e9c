/*
 * A plain value holder for one published media stream: media type, muted flag, source id, video
 * profile and an ASL flag, each with a getter and a setter and no validation. The defaults are
 * media type 100, unmuted, video profile 2, ASL off and a null source id.
 */
package com.netease.lava.api.model;

public class LavaRtcPublishMediaInfo {
    private int mediaType = 100;
    private boolean muted = false;
    private String sourceId;
    private int videoProfile = 2;
    private boolean aslEnabled = false;

    public LavaRtcPublishMediaInfo() {
    }

    /**
     * Returns a new instance with the field defaults; calls share nothing.
     */
    public static LavaRtcPublishMediaInfo create() {
        return new LavaRtcPublishMediaInfo();
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setVideoProfile(int videoProfile) {
        this.videoProfile = videoProfile;
    }

    public void setAslEnabled(boolean aslEnabled) {
        this.aslEnabled = aslEnabled;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public int getVideoProfile() {
        return this.videoProfile;
    }

    public boolean isAslEnabled() {
        return this.aslEnabled;
    }
}
