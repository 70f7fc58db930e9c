/*
 * Adds an audio-call button to a chat session, which works only once the call kit reports it is
 * initialized. In a team session, a click opens a routed member picker for a result, using a
 * request code that makeRequestCode builds from 1001. onActivityResult then turns the returned
 * account list into a group audio call. In a one-to-one session, a click calls the peer at once if
 * they are a friend and shows a toast otherwise.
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

public class AudioChatAction extends BaseAction {

    private Context mContext;


    public AudioChatAction (Context context) {
        // The icon follows the current skin: skin value 1 picks the light drawable and any other
        // value picks the dark one.
        super(QDSkinManager.getCurrentSkin() == 1 ? R.drawable.vector_drawable_action_audio_call_light : R.drawable.vector_drawable_action_audio_call_dark, R.string.audio_call, 9);
        mContext = context;
    }

    @Override
    public void onClick() {
        if(CallKitUI.INSTANCE.getInit()) {

            if (getSessionType() == SessionTypeEnum.Team) {
                ARouter.getInstance().build("/im/team/edit")
                        .withString("EXTRA_KEY_FRAGMENT", "EXTRA_FRAGMENT_MULTI_CALL")
                        .withString("EXTRA_KEY_TEAM_ID", getAccount())
                        .navigation(getActivity(),makeRequestCode(1001));
            } else if (getSessionType() == SessionTypeEnum.P2P) {
                // Only friends can be called directly, and the friend service decides this from
                // the session account.
                boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(getAccount());
                if (isMyFriend){
                    // 1 = audio call
                    CallParam param = CallParam.createSingleCallParam(1,NimUIKit.getAccount(),getAccount());
                    CallKitUI.startSingleCall(getActivity(),param);
                }else {
                    CommonUtil.showDarkToasty(mContext,StringUtils.getString(R.string.string_is_not_friend));
                }

            }
        }else {
            // When the call kit is not initialized, no call path runs and only this toast appears.
            CommonUtil.showDarkToasty(mContext,"服务关闭");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // -1 is Activity.RESULT_OK, so a cancelled picker or a missing result intent starts
        // nothing.
        if (resultCode == -1 && data != null) {
            if (requestCode == 1001) {
                ArrayList<String> list = data.getStringArrayListExtra("RESULT_DATA");
                // In a team session getAccount is the team id, the same one passed to the picker,
                // and it goes into the group call with the picked accounts; type 1 is audio.
                CallParam param = CallParam.createGroupCallParam(1,NimUIKit.getAccount(),list,getAccount());
                CallKitUI.startGroupCall(getActivity(),param);
            }
        }
    }
}
