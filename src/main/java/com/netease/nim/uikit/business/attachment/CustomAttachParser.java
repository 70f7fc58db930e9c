/*
 * Reads a custom message's JSON envelope, picks the attachment class from its integer "type" and
 * lets that object read the "data" object. packData builds the same envelope for
 * CustomAttachment.toJson, so parsing and packing share the two key constants.
 */
package com.netease.nim.uikit.business.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns the JSON of a custom message back into its attachment class, chosen by "type". A type
 * without a class here, or JSON that does not parse, gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            // getIntValue gives 0 instead of throwing when "type" is missing, so such a message
            // goes through the switch like any other number.
            int type = object.getIntValue(KEY_TYPE);
            // This may be null when the sender left "data" out; fromJson then skips parseData and
            // the attachment keeps its default fields.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case CustomAttachmentType.InviteUserBeMerchant:
                    attachment = new InviteBeMerchantAttachment();
                    break;
                case CustomAttachmentType.ReplyOtherMessage:
                    attachment = new ReplyOtherMessageAttachment();
                    break;
                // An unknown type leaves attachment null, and null is what parse returns.
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            return null;
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the "data" key is left out, which the reader turns back into a null data
        // object.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
