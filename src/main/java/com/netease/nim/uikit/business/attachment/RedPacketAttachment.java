package com.netease.nim.uikit.business.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息: the packet id, the greeting shown on the bubble, and rpTitle, which holds the
 * account of the sender (compared with the logged-in account to tell the sender's own packet).
 */
public class RedPacketAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_TITLE = "title";

    private String rpContent;
    private String rpId;
    private String rpTitle;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    @Override
    protected void parseData(JSONObject data) {
        rpContent = data.getString(KEY_CONTENT);
        rpId = data.getString(KEY_ID);
        rpTitle = data.getString(KEY_TITLE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, rpContent);
        data.put(KEY_ID, rpId);
        data.put(KEY_TITLE, rpTitle);
        return data;
    }

    public String getRpContent() {
        return rpContent;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpTitle() {
        return rpTitle;
    }

    public void setRpTitle(String rpTitle) {
        this.rpTitle = rpTitle;
    }
}
