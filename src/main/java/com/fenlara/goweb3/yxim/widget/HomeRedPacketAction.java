/*
 * Defines a session action with the red packet icon and title. A tap is ignored if it comes too
 * soon after the previous one, or if checkTradingPassword returns false for the current activity.
 * Otherwise it opens the /red/packet/container route through ARouter.
 */
package com.fenlara.goweb3.yxim.widget;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.base.utils.CommonUtilsKt;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class HomeRedPacketAction extends BaseAction {

    public HomeRedPacketAction() {
        super(R.drawable.icon_im_red_packet_active, R.string.red_packet_home, 5);
    }

    @Override
    public void onClick() {
        // Checked first, so a double tap never reaches the password check or opens the route
        // twice.
        if (ClickUtils.isFastClick()){
            return;
        }
        if(!CommonUtilsKt.checkTradingPassword(getActivity(),null)){
            return;
        }
        ARouter.getInstance()
                .build("/red/packet/container")
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
