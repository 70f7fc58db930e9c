/*
 * Adds a red-packet entry to the chat input that opens the send-red-packet screen and then posts
 * the result as a red-packet message in the current session. onClick checks for a fast repeat
 * click, then checks the trading password, then picks a request code by session type. It passes
 * that code to NIMRedPacketClient.startSendRpActivity. The screen's result comes back through
 * onActivityResult, which hands the returned Intent to sendRpMessage. sendRpMessage builds a
 * custom IMMessage around a RedPacketAttachment and sends it through BaseAction.sendMessage.
 */
package com.fenlara.goweb3.yxim.widget;

import android.content.Intent;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.base.utils.CommonUtilsKt;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.RedPacketAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RedPacketAction extends BaseAction {

    /**
     * Both codes go through makeRequestCode before use; team and super-team sessions share the
     * group code.
     */
    private static final int CREATE_SINGLE_RED_PACKET = 10; //创建单聊红包
    private static final int CREATE_GROUP_RED_PACKET = 51; //创建群聊红包

    /**
     * The last super argument, 6, is passed as it stands.
     */
    public RedPacketAction() {
        // 皮肤 1 使用浅色图标
        super(QDSkinManager.getCurrentSkin() == 1 ? R.drawable.vector_drawable_action_red_package_light : R.drawable.vector_drawable_action_red_package_dark,
              R.string.red_packet, 6);
    }

    @Override
    public void onClick() {
        // 防止重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 验证支付密码
        if (!CommonUtilsKt.checkTradingPassword(getActivity(), null)) {
            return;
        }
        int requestCode;
        // 按会话类型打开发红包界面
        if (getContainer().sessionType == SessionTypeEnum.Team ||
            getContainer().sessionType == SessionTypeEnum.SUPER_TEAM) {
            requestCode = makeRequestCode(CREATE_GROUP_RED_PACKET);
        } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
            requestCode = makeRequestCode(CREATE_SINGLE_RED_PACKET);
        } else {
            // Session types other than team, super team and P2P open nothing.
            return;
        }
        NIMRedPacketClient.startSendRpActivity(getActivity(), getContainer().sessionType, getAccount(), requestCode);
    }

    /**
     * 处理发红包请求发送后的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen or any result other than RESULT_OK sends no message.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        sendRpMessage(data);
    }

    /**
     * 发送{@link com.netease.nim.uikit.business.attachment.RedPacketAttachment} 红包消息
     */
    private void sendRpMessage(Intent data) {
        RedPacketAttachment attachment = new RedPacketAttachment();
        // With no result Intent, the attachment carries only its title, with no id or content.
        if (data != null) {
            String redPacketId = data.getStringExtra("rpId");
            // A returned id that contains "mine" stops the send, so no message is posted.
            if (redPacketId.contains("mine")) {
                return;
            }
            attachment.setRpId(redPacketId);
            String content = data.getStringExtra("content");
            attachment.setRpContent(content);
        }
        // The title is always the current account, whatever the screen returned.
        attachment.setRpTitle(NimUIKit.getAccount());

        // 构建自定义消息
        String excludeContent = getActivity().getString(R.string.rp_push_content);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        // excludeContent becomes the message's text content beside the attachment, and
        // enableHistory keeps the message in history.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), excludeContent, attachment, config);

        sendMessage(message);
    }
}
