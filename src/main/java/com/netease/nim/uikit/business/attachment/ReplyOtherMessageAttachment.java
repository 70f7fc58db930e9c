/*
 * Holds a reply message: the sender's own text plus a snapshot of the message being replied to,
 * such as its id, text, size, type, cover and video location, and its sender's id. obtain or the
 * setters fill the fields, packData turns them into a flat JSON object, and parseData reads the
 * same keys back. The two methods must use matching keys for a packed attachment to round-trip.
 */
package com.netease.nim.uikit.business.attachment;

import com.alibaba.fastjson.JSONObject;

public class ReplyOtherMessageAttachment extends CustomAttachment {

    private static final String KEY_TEXT = "text";
    private static final String KEY_SEND_USER_ID = "sendUserID";
    private static final String KEY_REPLY_MESSAGE_ID = "replyMessageID";
    /**
     * The replyText field is stored under this literal key as spelled; changing it would stop
     * payloads packed with it from parsing back into replyText.
     */
    private static final String KEY_REPLY_TEXT = "replyTest";
    private static final String KEY_REPLY_SIZE = "replySize";
    private static final String KEY_REPLY_MESSAGE_TYPE = "replyMessageType";
    private static final String KEY_REPLY_COVER_URL = "replyCoverUrl";
    private static final String KEY_REPLY_VIDEO_URL = "replyVideoUrl";
    private static final String KEY_REPLY_VIDEO_PATH = "replyVideoPath";
    private static final String KEY_REPLY_USER_ID = "replyUserID";


    private String sendUserID;
    private String text;
    private String replyMessageID;
    private String replyText;
    /**
     * Kept as a String rather than a number, so any size formatting is up to whoever sets it.
     */
    private String replySize;
    /**
     * Primitive int, so it defaults to 0 until it is set or parsed.
     */
    private int replyMessageType;
    private String replyCoverUrl;
    // 视频msg存放 视频url
    private String replyVideoUrl;
    // 视频msg存放 视频路径
    private String replyVideoPath;
    // 被回复消息发送者ID
    private String replyUserID;

    public ReplyOtherMessageAttachment() {
        super(CustomAttachmentType.ReplyOtherMessage);
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public void setSendUserID(String sendUserID) {
        this.sendUserID = sendUserID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReplyMessageID() {
        return replyMessageID;
    }

    public void setReplyMessageID(String replyMessageID) {
        this.replyMessageID = replyMessageID;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getReplySize() {
        return replySize;
    }

    public void setReplySize(String replySize) {
        this.replySize = replySize;
    }

    public int getReplyMessageType() {
        return replyMessageType;
    }

    public void setReplyMessageType(int replyMessageType) {
        this.replyMessageType = replyMessageType;
    }

    public String getReplyCoverUrl() {
        return replyCoverUrl;
    }

    public void setReplyCoverUrl(String replyCoverUrl) {
        this.replyCoverUrl = replyCoverUrl;
    }

    public String getReplyVideoUrl() {
        return replyVideoUrl;
    }

    public void setReplyVideoUrl(String replyVideoUrl) {
        this.replyVideoUrl = replyVideoUrl;
    }

    public String getReplyVideoPath() {
        return replyVideoPath;
    }

    public void setReplyVideoPath(String replyVideoPath) {
        this.replyVideoPath = replyVideoPath;
    }

    public String getReplyUserID() {
        return replyUserID;
    }

    public void setReplyUserID(String replyUserID) {
        this.replyUserID = replyUserID;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each string key that is missing from the data leaves its field null.
        sendUserID = data.getString(KEY_SEND_USER_ID);
        text = data.getString(KEY_TEXT);
        replyMessageID = data.getString(KEY_REPLY_MESSAGE_ID);
        replyText = data.getString(KEY_REPLY_TEXT);
        replySize = data.getString(KEY_REPLY_SIZE);
        // This key must be present: getInteger returns an Integer, and unboxing a null into the
        // int field throws NullPointerException, unlike the string keys.
        replyMessageType = data.getInteger(KEY_REPLY_MESSAGE_TYPE);
        replyCoverUrl = data.getString(KEY_REPLY_COVER_URL);
        replyVideoUrl = data.getString(KEY_REPLY_VIDEO_URL);
        replyVideoPath = data.getString(KEY_REPLY_VIDEO_PATH);
        replyUserID = data.getString(KEY_REPLY_USER_ID);
    }

    @Override
    protected JSONObject packData() {
        // Null string fields are still put under their keys, and replyMessageType is always
        // written because it is a primitive.
        JSONObject object = new JSONObject();
        object.put(KEY_SEND_USER_ID, sendUserID);
        object.put(KEY_TEXT, text);
        object.put(KEY_REPLY_MESSAGE_ID, replyMessageID);
        object.put(KEY_REPLY_TEXT, replyText);
        object.put(KEY_REPLY_SIZE, replySize);
        object.put(KEY_REPLY_MESSAGE_TYPE, replyMessageType);
        object.put(KEY_REPLY_COVER_URL, replyCoverUrl);
        object.put(KEY_REPLY_VIDEO_URL, replyVideoUrl);
        object.put(KEY_REPLY_VIDEO_PATH, replyVideoPath);
        object.put(KEY_REPLY_USER_ID, replyUserID);
        return object;
    }

    /**
     * Builds a fully populated attachment in one call by assigning every field directly, which
     * matches calling each setter in turn; its arguments come in the same order as the fields.
     */
    public static ReplyOtherMessageAttachment obtain(String sendUserID, String text, String replyMessageID,
                                                     String replyText, String replySize, int replyMessageType,
                                                     String replyCoverUrl, String replyVideoUrl, String replyVideoPath,
                                                     String replyUserID) {
        ReplyOtherMessageAttachment attachment = new ReplyOtherMessageAttachment();
        attachment.sendUserID = sendUserID;
        attachment.text = text;
        attachment.replyMessageID = replyMessageID;
        attachment.replyText = replyText;
        attachment.replySize = replySize;
        attachment.replyMessageType = replyMessageType;
        attachment.replyCoverUrl = replyCoverUrl;
        attachment.replyVideoUrl = replyVideoUrl;
        attachment.replyVideoPath = replyVideoPath;
        attachment.replyUserID = replyUserID;
        return attachment;
    }

}
