// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.UIKitOptions;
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
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.provider.DefaultContactProvider;
import com.netease.nim.uikit.impl.provider.DefaultSuperTeamProvider;
import com.netease.nim.uikit.impl.provider.DefaultTeamProvider;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeamService;

/** The kit's state behind NimUIKit, and the launching of its chat screens. */
public final class NimUIKitImpl {

    /** The project's super team chat screen (its own sources); started by name with its extras. */
    private static final String SUPER_TEAM_MESSAGE_ACTIVITY =
            "com.netease.nim.uikit.business.session.activity.SuperTeamMessageActivity";
    /** ARouter path of the super team info screen (ARouterUrl.SUPER_TEAM_INFO), which reads "teamID". */
    private static final String PATH_SUPER_TEAM_INFO = "/im/super/info";

    private static Context context;
    private static UIKitOptions options = new UIKitOptions();
    private static String account;
    private static String sessionId = "";

    /**
     * These are always the built-in providers; the kit's own init can take the app's own user info
     * and contact providers in their place.
     */
    private static final UserInfoProvider userInfoProvider = new DefaultUserInfoProvider();
    private static final ContactProvider contactProvider = new DefaultContactProvider();
    private static final TeamProvider teamProvider = new DefaultTeamProvider();
    private static final SuperTeamProvider superTeamProvider = new DefaultSuperTeamProvider();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final SuperTeamChangedObservable superTeamChangedObservable = new SuperTeamChangedObservable();

    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    /**
     * This only keeps the application context and options and reads the screen metrics, unlike the
     * kit's init, which also builds its data caches and registers its observers.
     */
    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        context = ctx.getApplicationContext();
        options = uiKitOptions != null ? uiKitOptions : new UIKitOptions();
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static void setSessionId(String id) {
        sessionId = id == null ? "" : id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        P2PMessageActivity.start(context, account, commonP2PSessionCustomization, anchor);
    }

    /** A team id that names a super team opens the super team screen. */
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        if (isSuperTeam(tid)) {
            startSuperTeamSession(context, tid, null, anchor);
        } else {
            TeamMessageActivity.start(context, tid, commonTeamSessionCustomization, anchor, null);
        }
    }

    /** The chat of an OTC order's team; the screen carries the order number. */
    public static void startTeamSessionByOtc(Context context, String tid, String orderNo) {
        if (isSuperTeam(tid)) {
            startSuperTeamSession(context, tid, orderNo, null);
        } else {
            TeamMessageActivity.start(context, tid, commonTeamSessionCustomization, null, orderNo);
        }
    }

    public static void startSuperTeamSession(Context context, String tid, String orderNo, IMMessage anchor) {
        Intent intent = new Intent();
        intent.setClassName(context, SUPER_TEAM_MESSAGE_ACTIVITY);
        intent.putExtra("account", tid);
        intent.putExtra("customization", commonTeamSessionCustomization);
        if (orderNo != null) {
            intent.putExtra("orderNo", orderNo);
        }
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        start(context, intent);
    }

    public static void startSuperTeamInfo(Context context, String tid) {
        ARouter.getInstance().build(PATH_SUPER_TEAM_INFO).withString("teamID", tid).navigation(context);
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isSuperTeam(String tid) {
        return tid != null && NIMClient.getService(SuperTeamService.class).queryTeamBlock(tid) != null;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static SuperTeamProvider getSuperTeamProvider() {
        return superTeamProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static SuperTeamChangedObservable getSuperTeamChangedObservable() {
        return superTeamChangedObservable;
    }
}
