// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * A button of a chat screen's action bar: an icon, a title, and an action type (the bar shows
 * actions ordered by it). The screen gives each action its container and index; request codes
 * from makeRequestCode carry the index, so results come back to the action that asked.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private final int actionType;

    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId, int actionType) {
        this.iconResId = iconResId;
        this.titleId = titleId;
        this.actionType = actionType;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getActionType() {
        return actionType;
    }

    public abstract void onClick();

    /** Gets the result of a request made with makeRequestCode, with the action's own code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    /** The request code to start an activity with: this action's index and its own code (0..0xffff). */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        return ((index + 1) << 16) + (requestCode & 0xffff);
    }
}
