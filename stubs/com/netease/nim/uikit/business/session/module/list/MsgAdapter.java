// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message list of a chat screen. Each message is shown by the holder MsgViewHolderFactory
 * picks for it (the app registers its own through NimUIKit); the holders reach the screen
 * through getContainer().
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    public interface ViewHolderEventListener {
        /** A long press on a message's bubble. */
        void onViewHolderLongClick(View clickView, IMMessage item);

        /** A tap on the failed mark of a message that could not be sent. */
        void onFailedBtnClick(IMMessage resendMessage);
    }

    /** A time label shows above a message more than this long after the previous one. */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Container container;
    private final Map<Class<? extends MsgViewHolderBase>, Integer> viewTypes = new HashMap<>();
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> clazz = MsgViewHolderFactory.getViewHolderByType(message);
        Integer type = viewTypes.get(clazz);
        if (type == null) {
            type = viewTypes.size();
            viewTypes.put(clazz, type);
            addItemType(type, 0, clazz);
        }
        return type;
    }

    /** Whether the message is the first one or came long after the message before it. */
    public boolean needShowTime(IMMessage message) {
        int index = indexOf(message.getUuid());
        if (index <= 0) {
            return index == 0;
        }
        return message.getTime() - getData().get(index - 1).getTime() > SHOW_TIME_INTERVAL;
    }

    public int indexOf(String uuid) {
        List<IMMessage> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}
