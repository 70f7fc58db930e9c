/*
 * Integer codes that tell custom attachment kinds apart; a subclass passes one to the
 * CustomAttachment constructor, and each value here is distinct.
 */
package com.netease.nim.uikit.business.attachment;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    final int Guess = 1;

    /**
     * 阅后即焚
     */
    final int SnapChat = 2;

    final int Sticker = 3;

    final int RTS = 4;

    final int RedPacket = 5;
    final int OpenedRedPacket = 6;
    /**
     * 商户邀请
     */
    final int InviteUserBeMerchant = 9;
    /**
     * 普通消息回复
     */
    final int ReplyOtherMessage = 10;
    /**
     * 合并转发
     */
    final int MultiRetweet = 15;
}
