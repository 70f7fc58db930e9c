// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.cloud.MessageImpl;
import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** Builds messages from the logged-in account, ready for MsgService.sendMessage. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        MessageImpl m = create(sessionId, sessionType, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    /** The file is not copied: its path is the attachment's path and thumbnail. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        MessageImpl m = create(sessionId, sessionType, MsgTypeEnum.image);
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getAbsolutePath());
        a.setThumbPath(file.getAbsolutePath());
        a.setDisplayName(displayName != null ? displayName : file.getName());
        a.setSize(file.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        a.setWidth(Math.max(bounds.outWidth, 0));
        a.setHeight(Math.max(bounds.outHeight, 0));
        m.attachment = a;
        return m;
    }

    /** duration in milliseconds. The file is not copied. */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        MessageImpl m = create(sessionId, sessionType, MsgTypeEnum.video);
        VideoAttachment a = new VideoAttachment();
        a.setPath(file.getAbsolutePath());
        a.setDisplayName(displayName != null ? displayName : file.getName());
        a.setSize(file.length());
        a.setDuration(duration);
        a.setWidth(width);
        a.setHeight(height);
        m.attachment = a;
        return m;
    }

    /**
     * content is what shows where the attachment cannot (recent list, push). The attachment
     * travels as its toJson(false) and is rebuilt by the receivers' registered parser.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        MessageImpl m = create(sessionId, sessionType, MsgTypeEnum.custom);
        m.content = content;
        m.attachment = attachment;
        m.config = config;
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment, null);
    }

    /** A hint line in the session; set its text with setContent. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip);
    }

    /** An anchor for MsgService.queryMessageListEx: time 0 means "now". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        MessageImpl m = create(sessionId, sessionType, MsgTypeEnum.undef);
        m.uuid = "";
        m.time = time;
        return m;
    }

    private static MessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        MessageImpl m = new MessageImpl(sessionId, sessionType, type);
        m.fromAccount = ClientCore.get().account();
        m.time = System.currentTimeMillis();
        return m;
    }
}
