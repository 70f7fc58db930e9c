/*
 * Holds only public string constants used as keys for saved values. Each value repeats its
 * constant's own name, except SP_HOME_WALLET_BALANCE_RESULT, whose value has no SP_ prefix.
 * CURRENT_SKIN has the same text as the key QDSkinManager.changeSkin writes through SPUtils, so
 * both point to one stored entry. Keys are matched by exact text. Renaming a constant is harmless,
 * but editing its string value leaves data saved under the old text unreachable.
 */
package com.netease.nim.uikit.common;

/**
 * Has only static final fields, so callers reach every key through the class name without an
 * instance.
 */
public class SPParam {

    //用户TOKEN
    public static final String SP_LOGIN_TOKEN = "SP_LOGIN_TOKEN";
    //用户ID
    public static final String SP_USER_ID = "SP_USER_ID";
    //头像
    public static final String SP_USER_AVATAR = "SP_USER_AVATAR";
    //手机号
    public static final String SP_LOGIN_PHONE = "SP_LOGIN_PHONE";
    //昵称
    public static final String SP_USER_NAME = "SP_USER_NAME";
    public static final String SP_FRIEND_STATUS = "SP_FRIEND_STATUS";
    //顶级代理id
    public static final String SP_CLUB_ID = "SP_CLUB_ID";
    public static final String SP_CLUB_NAME = "SP_CLUB_NAME";
    //是否为商家
    public static final String SP_IS_MERCHANT = "SP_IS_MERCHANT";
    //身份认证
    public static final String SP_IDENTITY_TYPE = "SP_IDENTITY_TYPE";
    //邀请码
    public static final String SP_INVITE_CODE = "SP_INVITE_CODE";
    //上级邀请码
    public static final String SP_SUPERIOR_CODE = "SP_SUPERIOR_CODE";
    //交易密码是否设置
    public static final String PAY_PASSWORD_EXIST = "PAY_PASSWORD_EXIST";

    public static final String SP_COMMISSION_VISIBLE = "SP_COMMISSION_VISIBLE";

    //加我为好友是否需要验证
    public static final String SP_ADD_FRIEND_NEED_CHECK = "SP_ADD_FRIEND_NEED_CHECK";

    public static final String SP_APP_WALLET_HANGQING = "SP_APP_WALLET_HANGQING";
    public static final String SP_APP_MENU = "SP_APP_MENU";
    public static final String SP_COIN_TYPE = "SP_COIN_TYPE";
    public static final String SP_MENU_TYPE = "SP_MENU_TYPE";

    public static final String SP_APP_OPEN_TIME = "SP_APP_OPEN_TIME";
    public static final String SP_COIN_ADDRESS_BLOCK = "SP_COIN_ADDRESS_BLOCK";
    //钱包余额流水
    public static final String SP_HOME_WALLET_BALANCE_RESULT = "HOME_WALLET_BALANCE_RESULT";
    //首页数据
    public static final String SP_HOME_WALLET_INDEX_DATA = "SP_HOME_WALLET_INDEX_DATA";
    //大图标
    public static final String SP_HOME_WALLET_BIG_ICON_LIST = "SP_HOME_WALLET_BIG_ICON_LIST";
    public static final String SP_LANGUAGE = "SP_LANGUAGE";
    public static final String USER_REAL_NAME = "USER_REAL_NAME";
    public static final String USER_ID_CARD = "USER_ID_CARD";
    public static final String SP_PHONE_CODE_AREA = "SP_PHONE_CODE_AREA";
    public static final String SP_SHOW_RED_PACKET_DIALOG = "SP_SHOW_RED_PACKET_DIALOG";
    public static final String SP_SAVE_RELEASE_DESCRIPTION_ID = "SP_SAVE_RELEASE_DESCRIPTION_ID";
    public static final String SP_SAVE_PASSWORD = "SP_SAVE_PASSWORD";
    // 多个域名中选中的那个
    public static final String SP_BASE_URL_LIST = "SP_BASE_URL_LIST";
    public static final String SP_SECRET_SETTING = "SP_SECRET_SETTING";
    public static final String USER_ABLE_MESSAGE_CHAT = "USER_ABLE_MESSAGE_CHAT";
    public static final String IS_ORDER_NO = "IS_ORDER_NO";

    public static final String ONLINE_SETVICER = "ONLINE_SETVICER";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String OTC_INSTRUCTION_LIST = "OTC_INSTRUCTION_LIST";
    /**
     * This key is separate from SP_LOGIN_TOKEN, so a value written under one is never returned
     * under the other.
     */
    public static final String SP_YUNXIN_TOKEN = "SP_YUNXIN_TOKEN";
    public static final String APP_CDN_NUM = "APP_CDN_NUM";
    /**
     * BASE_URL, BASE_URL_SET and SP_BASE_URL_LIST are three distinct key texts. A value saved
     * under any one of them is not seen through the other two.
     */
    public static final String BASE_URL = "BASE_URL";
    public static final String BASE_URL_SET = "BASE_URL_SET";
    public static final String SP_TEAM_STATUS = "SP_TEAM_STATUS";
    public static final String TRADE_LIST_REFRESH_AUTO = "TRADE_LIST_REFRESH_AUTO";

    /**
     * This key is named like QUICK_TRADE_REFRESH_AUTO_TIME below, whose comment calls it a polling
     * time. The two pairs are still separate keys and share no stored value.
     */
    public static final String TRADE_LIST_REFRESH_AUTO_TIME = "TRADE_LIST_REFRESH_AUTO_TIME";
    //极速行情 轮询开关
    public static final String QUICK_TRADE_REFRESH_AUTO = "QUICK_TRADE_REFRESH_AUTO";
    //轮询的时间
    public static final String QUICK_TRADE_REFRESH_AUTO_TIME = "QUICK_TRADE_REFRESH_AUTO_TIME";

    public static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";//通知
    public static final String KEY_SB_NOTIFY_TOGGLE = "KEY_SB_NOTIFY_TOGGLE";//通知开关
    /**
     * 声音开关
     */
    public static final String KEY_RING_TOGGLE = "KEY_RING_TOGGLE";
    /**
     * 震动开关
     */
    public static final String KEY_VIBRATE_TOGGLE = "KEY_VIBRATE_TOGGLE";

    public static final String APP_SENSITIVE = "APP_SENSITIVE";
    public static final String APP_FACE_ID_OPEN = "APP_FACE_ID_OPEN";
    //百度OCR
    public static final String BAIDU_OCR_TOKEN = "BAIDU_OCR_TOKEN";
    public static final String OTC_IM_EXPRESSION = "OTC_IM_EXPRESSION";
    //不提示的 id
    public static final String SP_APP_NOT_NORIFY_IDS_ = "SP_APP_NOT_NORIFY_IDS_";
    //开服务通知
    public static final String YXIM_NOTICE_SET = "YXIM_NOTICE_SET";
    //一键炒币极速行情 锁住 的id
    public static final String SP_FIXED_PRICE_REQUEST = "SP_FIXED_PRICE_REQUEST";
    //七牛 返回路径
    public static final String QINIU_URL = "QINIU_URL";
    //盘口皮肤
    public static final String CURRENT_SKIN = "CURRENT_SKIN";
    //登录模式
    public static final String SP_LOGIN_MODEL = "SP_LOGIN_MODEL";
    //登录模式 显示名称
    public static final String SP_LOGIN_NICK_NAME = "SP_LOGIN_NICK_NAME";
    //上次账户密码
    public static final String SP_USER_PASSWORD = "SP_USER_PASSWORD";
    //首页URL
    public static final String SP_HOME_URL = "SP_HOME_URL";
    //用户性别
    public static final String SP_USER_GENDER = "SP_USER_GENDER";

    public static final String SP_NOTIFICATION_ID = "SP_NOTIFICATION_ID";


}
