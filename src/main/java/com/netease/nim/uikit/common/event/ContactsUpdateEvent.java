package com.netease.nim.uikit.common.event;

/**
 * Posted after a session's sticky-top or mute setting changed, so that contact lists reload.
 * The flag is the new state of the setting that changed.
 */
public class ContactsUpdateEvent {

    private final boolean update;

    public ContactsUpdateEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
