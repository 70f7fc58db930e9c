/*
 * Small helpers around the IM SDK. One resolves a display name for an account through a chain of
 * lookups. The others send team text messages that carry trading data in a remote extension.
 */
package com.fenlara.goweb3.base.utils;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 云信相关工具类
 */
public class IMUtils {

    /**
     * 功能描述: 根据账号ID获取名称优先级为：备注 > 名片 > 昵称
     * @param account
     */
    public static String getFriendName(String account){
        if (TextUtils.isEmpty(account)){
            // A null or empty account falls back to the logged-in user's own account.
            account = NimUIKit.getAccount();
        }
            // 查询备注名
        String alias = NimUIKit.getContactProvider().getAlias(account);
            // 查询本地通讯录
        if (TextUtils.isEmpty(alias)) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
            if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                alias = friend.getAlias();
            }
        }
            // 查询用户资料
        if (TextUtils.isEmpty(alias)) {
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
            if (userInfo != null) {
                // The profile name is returned as is, even if it is empty; the unKnow fallback
                // below applies only when no profile exists.
                return userInfo.getName();
            }
        }
            // 没有就是未知
        if (TextUtils.isEmpty(alias)) {
            alias = "unKnow";
        }
        return alias;
    }

    /**
     * 功能描述: 发送交易消息（默认卖单）
     * @param sessionId
     * @param content
     */
    public static void sendTradingMessage(String sessionId, String content){
        Map<String, Object> remoteExtension = new HashMap<String, Object>();
        // The default extension marks the order side as seller.
        remoteExtension.put("order", "seller");
        sendTradingMessage(sessionId, content, remoteExtension);
    }

    /**
     * 功能描述: 发送交易消息
     * @param sessionId
     * @param content
     * @param extension
     */
    public static void sendTradingMessage(String sessionId,String content, Map<String, Object> extension){
        // The session type is always Team, so sessionId must be a team id.
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, content);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = true;
        message.setConfig(config);
        // A null extension sends plain text with no remote extension.
        if (extension != null) {
            message.setRemoteExtension(extension);
        }
        // false marks this as a new send rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(message,false);
    }
}
