/*
 * Holds one user's id, name and the array of media streams that user publishes; the id starts at
 * 0, and the name and the array start as null.
 */
package com.netease.lava.api.model;

public class LavaRtcUserInfo {
    private long userID = 0L;
    private String userName;
    private LavaRtcPublishMediaInfo[] publishMediaInfo;

    public LavaRtcUserInfo() {
    }

    public static LavaRtcUserInfo create() {
        return new LavaRtcUserInfo();
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stores the caller's array reference as it is, so later changes to that array show through
     * the getter.
     */
    public void setPublishMediaInfo(LavaRtcPublishMediaInfo[] publishMediaInfo) {
        this.publishMediaInfo = publishMediaInfo;
    }

    public long getUserID() {
        return this.userID;
    }

    public String getUserName() {
        return this.userName;
    }

    public LavaRtcPublishMediaInfo[] getPublishMediaInfo() {
        return this.publishMediaInfo;
    }
}
