// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a chat screen adds to the kit's own: the actions of its action bar (e.g. a red packet).
 * It travels in the screen's intent, so it and its actions are Serializable.
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
}
