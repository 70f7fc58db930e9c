/*
 * Defines route path strings. Each starts with a slash and has two or three segments, and the
 * first segment (mine, im, common, order or home) groups related pages.
 */
package com.netease.nim.uikit.common.util;

/**
 * Has only static constants. Each path is compared as exact text, so "/im/search" and
 * "/im/search/message" are different routes.
 */
public class ARouterUrl {

    //发红包
    public static final String RED_PACKET = "/mine/redPacket";
    //im 搜索
    public static final String IM_SEARCH = "/im/search";
    //添加朋友
    public static final String FRIEND_ADD = "/im/add/friend";
    //我的好友主页
    public static final String FRIEND_DETAIL = "/im/friend/detail";
    //聊天消息设置
    public static final String FRIEND_SETTING = "/im/friend/setting";
    //超级群聊信息
    public static final String SUPER_TEAM_INFO = "/im/super/info";
    //群聊信息
    public static final String TEAM_INFO = "/im/team/info";
    //群信息编辑
    public static final String TEAM_EDIT = "/im/team/edit";
    //消息的详情
    public static final String MESSAGE_DETAIL = "/im/message/detail";
    //扫码
    public static final String SCAN_URL = "/common/scan";
    //极速行情
    public static final String QUICK_TRADE = "/order/quick/trade";
    //交易订单
    public static final String TRADING_ORDER = "/home/trading/order";
    //搜索消息的记录
    public static final String SEARCH_MESSAGE = "/im/search/message";

}
