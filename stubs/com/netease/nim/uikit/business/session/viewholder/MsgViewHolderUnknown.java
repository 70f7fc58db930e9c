// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** A message no holder is registered for: its text, or the kind of message in brackets. */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        int pad = ScreenUtil.dip2px(10);
        bodyTextView.setPadding(pad, pad, pad, pad);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        String content = message.getContent();
        if (TextUtils.isEmpty(content)) {
            MsgTypeEnum type = message.getMsgType();
            content = type == MsgTypeEnum.avchat || type == MsgTypeEnum.nrtc_netcall ? "[音视频通话]" : "[未知消息]";
        }
        bodyTextView.setText(content);
    }
}
