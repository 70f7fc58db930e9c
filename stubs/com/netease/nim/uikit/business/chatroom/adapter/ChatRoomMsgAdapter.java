// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.chatroom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** The message list of a chat room; shown like a session's, with the same holders. */
public class ChatRoomMsgAdapter extends MsgAdapter {

    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data, container);
    }
}
