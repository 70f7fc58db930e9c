// Stand-in for the NetEase IM SDK's signalling ChannelType (com.netease.nimlib.sdk.avsignalling),
// which no registry serves: the kind of a call's signalling channel.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1),
    VIDEO(2);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value; AUDIO for any other. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return AUDIO;
    }
}
