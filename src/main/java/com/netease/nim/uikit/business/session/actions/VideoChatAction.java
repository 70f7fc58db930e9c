/*
 * Adds a video-call button to a chat session and follows the same flow as the audio action, but
 * with call type 2. In a team session it opens the routed member picker and starts a group video
 * call from the accounts that come back. In a one-to-one session it calls a friend directly and
 * shows a toast for anyone else.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.ArrayList;

public class VideoChatAction extends BaseAction {

    private Context mContext;

    public VideoChatAction (Context context) {
        // A skin value of 1 selects the light icon and any other value selects the dark one.
        super(QDSkinManager.getCurrentSkin() == 1 ?  R.drawable.vector_drawable_action_video_call_light :  R.drawable.vector_drawable_action_video_call_dark, R.string.video_call, 10);
        mContext = context;
    }

    @Override
    public void onClick() {

        // Every call path needs the call kit to be initialized; if it is not, the click has no
        // effect.
        if(CallKitUI.INSTANCE.getInit()) {

            if (getSessionType() == SessionTypeEnum.Team) {

                ARouter.getInstance().build("/im/team/edit")
                        .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_MULTI_CALL")
                        .withString("EXTRA_KEY_TEAM_ID", getAccount())
                        .navigation(getActivity(),makeRequestCode(1001));

            } else if (getSessionType() == SessionTypeEnum.P2P) {
                // A direct call happens only when the friend service lists the peer as a friend.
                boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(getAccount());
                if (isMyFriend){
                    // 2 = video call
                    CallParam param = CallParam.createSingleCallParam(2,NimUIKit.getAccount(),getAccount());
                    CallKitUI.startSingleCall(getActivity(),param);
                }else {
                    CommonUtil.showDarkToasty(mContext,StringUtils.getString(R.string.string_is_not_friend));
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result that carries data, whatever its request code, starts a group video call
        // (type 2) from the RESULT_DATA accounts and the session's team id.
        if (resultCode == -1 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("RESULT_DATA");
            CallParam param = CallParam.createGroupCallParam(2,NimUIKit.getAccount(),list,getAccount());
            CallKitUI.startGroupCall(getActivity(),param);

        }
    }
}
