// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

/** How status bar notifications are folded. */
public enum NotificationFoldStyle {
    ALL(0),
    EXPAND(1),
    CONTACT(2);

    private final int value;

    NotificationFoldStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The style with this value; ALL for an unknown one. */
    public static NotificationFoldStyle value(int value) {
        for (NotificationFoldStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return ALL;
    }
}
