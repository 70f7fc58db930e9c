// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/** Chooses the view holder class of a message: by its attachment's class, then by its type. */
public class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new LinkedHashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder = MsgViewHolderTip.class;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (type == MsgTypeEnum.tip) {
            return tipMsgViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            Class<?> clazz = attachment.getClass();
            while (clazz != null && clazz != Object.class) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(clazz);
                if (holder != null) {
                    return holder;
                }
                clazz = clazz.getSuperclass();
            }
        }
        // This stub picks pictures and videos by message type, once no registered attachment class
        // matches. The kit instead maps these holders by attachment class in its registry.
        if (type == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        if (type == MsgTypeEnum.video) {
            return MsgViewHolderVideo.class;
        }
        return MsgViewHolderUnknown.class;
    }
}
