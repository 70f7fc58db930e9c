// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The one-to-one chat screen; "more" opens the chat's settings page. */
public class P2PMessageActivity extends BaseMessageActivity {

    /** ARouter path of the one-to-one chat settings (ARouterUrl.MESSAGE_DETAIL), which reads "account". */
    private static final String PATH_MESSAGE_DETAIL = "/im/message/detail";

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        NimUIKitImpl.start(context, intent);
    }

    /**
     * Only changes to the peer's user info retitle this screen; the kit's one-to-one screen also
     * shows a notice while the peer is typing, which this stub never does.
     */
    private final UserInfoObserver userInfoObserver = accounts -> {
        if (accounts.contains(sessionId)) {
            initToolBar();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    @Override
    protected void onDestroy() {
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        super.onDestroy();
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(getDefaultContainerId());
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
        setToolBar(getDefaultToolbarId(), options);
    }

    @Override
    protected void onMoreClick() {
        ARouter.getInstance().build(PATH_MESSAGE_DETAIL).withString("account", sessionId).navigation(this);
    }
}
