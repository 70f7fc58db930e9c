/*
 * Carries a merchant invitation, made of text, a status and an invite id, as a custom attachment
 * of type InviteUserBeMerchant. parseData fills the fields from the JSON data object, and packData
 * writes them back under the same three keys.
 */
package com.netease.nim.uikit.business.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 商户邀请
 */
public class InviteBeMerchantAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "content";
    private static final String STATUS = "status";
    private static final String INVITE_ID = "inviteId";
    private String content;
    private int status;
    private int inviteId;

    public InviteBeMerchantAttachment() {
        super(CustomAttachmentType.InviteUserBeMerchant);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.getString(KEY_CONTENT);
        // getIntValue yields 0 when the key is missing, so absent status or inviteId fields read
        // as 0 rather than failing.
        status = data.getIntValue(STATUS);
        inviteId = data.getIntValue(INVITE_ID);
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on every call, so later setter calls never change a payload that
        // was already packed.
        JSONObject object = new JSONObject();
        object.put(KEY_CONTENT, content);
        object.put(STATUS, status);
        object.put(INVITE_ID, inviteId);
        return object;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
