/*
 * Holds shared string keys, small integer codes and club ids as static fields.
 */
package com.fenlara.goweb3.yxim.ui.entity;

import com.blankj.utilcode.util.SPUtils;

public class Constants {
    public static final String WS_HTTP_DOMAIN = "WsHttpBaseUrl";

    /**
     * Values repeat across names (PHONE and ALIPAY are both 1, ID and WECHAT are both 2), so a
     * number alone cannot tell these names apart.
     */
    public static final int BANK = 0;
    public static final int ID = 2;
    public static final int PHONE = 1;
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int QQ_PAY = 3;
    public static final int YSF = 4;
    public static final int SCAN = 3;
    public static final int SHARE = 4;
    public static final int CHAT = 5;
    public static final int RMB = 5;
    public static final int JD = 6;
    public static final int TIKTOK = 7;
    public static final int APP_WS_NUM = 0;
    /**
     * Read from SharedPreferences only once, when the class is first loaded, falling back to
     * APP_WS_NUM (0); a later change to the stored APP_CDN_NUM is not seen until the process
     * restarts.
     */
    public static final int APP_CDN_NUM = SPUtils.getInstance().getInt("APP_CDN_NUM", APP_WS_NUM);

    //邀请用户的SetKey
    public static final String INVITE_USER_SET = "INVITE_USER_SET";

    //邀请促成的群id
    public static final int INVITE_CLUB_ID = 0;


    //活动俱乐部id
    public static final int CLUB_ID_TEAM_INVITE = 40;
    public static final int CLUB_ID_WITHOUT = 52;
    //机器人消息SetKey
    public static final String ROBOT = "ROBOT";


}
