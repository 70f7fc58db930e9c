// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.superteam.SuperTeamChangedObservable;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The kit's entry point: set up once with init, then used to open chat screens and read shared state. */
public final class NimUIKit {

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static UIKitOptions getOptions() {
        return NimUIKitImpl.getOptions();
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    /** The session whose chat screen is open ("" when none). */
    public static void setSessionId(String sessionId) {
        NimUIKitImpl.setSessionId(sessionId);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKitImpl.startP2PSession(context, account, null);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKitImpl.startP2PSession(context, account, anchor);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKitImpl.startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKitImpl.startTeamSession(context, tid, anchor);
    }

    public static void startSuperTeamSession(Context context, String tid) {
        NimUIKitImpl.startSuperTeamSession(context, tid, null, null);
    }

    public static void startSuperTeamInfo(Context context, String tid) {
        NimUIKitImpl.startSuperTeamInfo(context, tid);
    }

    /** The actions (e.g. a red packet) every one-to-one chat screen shows. */
    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    /** The actions every team and super team chat screen shows. */
    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonTeamSessionCustomization(customization);
    }

    /** Messages whose attachment is of this class are shown by this view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    /** Tip messages are shown by this view holder. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerTipMsgViewHolder(viewHolder);
    }

    public static void setSessionListener(SessionEventListener listener) {
        NimUIKitImpl.setSessionListener(listener);
    }

    public static SessionEventListener getSessionListener() {
        return NimUIKitImpl.getSessionListener();
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        NimUIKitImpl.setMsgForwardFilter(filter);
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return NimUIKitImpl.getMsgForwardFilter();
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        NimUIKitImpl.setMsgRevokeFilter(filter);
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return NimUIKitImpl.getMsgRevokeFilter();
    }

    /** Status bar notifications of new messages follow this configuration. */
    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        NimUIKitImpl.setNotificationConfig(config);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static ContactProvider getContactProvider() {
        return NimUIKitImpl.getContactProvider();
    }

    public static TeamProvider getTeamProvider() {
        return NimUIKitImpl.getTeamProvider();
    }

    public static SuperTeamProvider getSuperTeamProvider() {
        return NimUIKitImpl.getSuperTeamProvider();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static SuperTeamChangedObservable getSuperTeamChangedObservable() {
        return NimUIKitImpl.getSuperTeamChangedObservable();
    }
}
