// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/** A tip message: its text centered in grey, without avatar or bubble. */
public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = new TextView(context);
        int pad = ScreenUtil.dip2px(6);
        notificationTextView.setPadding(pad, pad / 2, pad, pad / 2);
        notificationTextView.setTextSize(12);
        notificationTextView.setTextColor(Color.GRAY);
        notificationTextView.setGravity(Gravity.CENTER);
        contentContainer.addView(notificationTextView);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        notificationTextView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
