// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.WatchVideoActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/** A video message: its first frame with the duration; a tap plays it. */
public class MsgViewHolderVideo extends MsgViewHolderBase {

    protected ImageView thumbnail;
    protected TextView durationText;

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        int size = ScreenUtil.dip2px(120);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentContainer.addView(thumbnail, size, size);
        durationText = new TextView(context);
        durationText.setTextColor(Color.WHITE);
        durationText.setTextSize(11);
        contentContainer.addView(durationText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void bindContentView() {
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        String path = attachment == null ? null
                : attachment.getThumbPath() != null ? attachment.getThumbPath() : attachment.getPath();
        Glide.with(context.getApplicationContext()).load(path)
                .placeholder(R.drawable.nim_placeholder_normal_impl)
                .error(R.drawable.nim_placeholder_normal_impl)
                .into(thumbnail);
        long seconds = attachment == null ? 0 : attachment.getDuration() / 1000;
        durationText.setText(String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onItemClick() {
        WatchVideoActivity.start(context, message, false);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
