// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/** A text message: its text in the bubble. */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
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
        bodyTextView.setTextSize(15);
        bodyTextView.setMaxWidth(ScreenUtil.screenWidth * 2 / 3);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        bodyTextView.setText(message.getContent());
    }
}
