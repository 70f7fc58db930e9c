// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/** An image message: a thumbnail that opens the picture in full. */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    protected ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ScreenUtil.dip2px(120);
        contentContainer.addView(thumbnail, size, size);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        String path = attachment == null ? null
                : !TextUtils.isEmpty(attachment.getThumbPath()) ? attachment.getThumbPath() : attachment.getPath();
        Glide.with(context.getApplicationContext()).load(path)
                .placeholder(R.drawable.nim_placeholder_normal_impl)
                .error(R.drawable.nim_placeholder_normal_impl)
                .into(thumbnail);
    }

    @Override
    protected void onItemClick() {
        WatchMessagePictureActivity.start(context, message, false);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
