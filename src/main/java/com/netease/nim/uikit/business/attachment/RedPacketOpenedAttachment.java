/*
 * Notice that someone opened a red packet, holding the sender and opener accounts, the packet id
 * and whether the last share was taken. It is built for sending with obtain, or rebuilt by
 * CustomAttachParser through parseData. packData writes the four fields under the same keys that
 * parseData reads, so changing a key breaks the round trip.
 */
package com.netease.nim.uikit.business.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包被领取的通知消息: who sent the packet, who opened it, the packet id, and whether this
 * opening took the last share.
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_RP_ID = "redPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isRpGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    /**
     * There are no setters, so this factory is the only way to fill the fields before sending.
     */
    public static RedPacketOpenedAttachment obtain(String sendAccount, String openAccount, String packetId, boolean isGetDone) {
        RedPacketOpenedAttachment attachment = new RedPacketOpenedAttachment();
        attachment.sendAccount = sendAccount;
        attachment.openAccount = openAccount;
        attachment.redPacketId = packetId;
        attachment.isRpGetDone = isGetDone;
        return attachment;
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_RP_ID);
        // getBooleanValue yields false when the key is absent, so a message without it reads as
        // not yet finished.
        isRpGetDone = data.getBooleanValue(KEY_DONE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_RP_ID, redPacketId);
        // Stored as a JSON boolean, which is what getBooleanValue reads back.
        data.put(KEY_DONE, isRpGetDone);
        return data;
    }

    public String getSendAccount() {
        return sendAccount;
    }

    public String getOpenAccount() {
        return openAccount;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public boolean isRpGetDone() {
        return isRpGetDone;
    }
}
