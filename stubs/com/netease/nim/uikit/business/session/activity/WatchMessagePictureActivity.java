// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Shows an image message's picture on a black screen; a tap closes it. */
public class WatchMessagePictureActivity extends AppCompatActivity {

    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_SHOW_MENU = "EXTRA_SHOW_MENU";

    public static void start(Context context, IMMessage message, boolean isShowMenu) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_SHOW_MENU, isShowMenu);
        NimUIKitImpl.start(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        String path = null;
        if (message != null && message.getAttachment() instanceof ImageAttachment) {
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            // Only a picture already on the device (original or thumbnail) is shown, and the menu
            // flag is never read; the kit's viewer downloads the original when needed.
            path = !TextUtils.isEmpty(attachment.getPath()) ? attachment.getPath() : attachment.getThumbPath();
        }
        Glide.with(this).load(path)
                .placeholder(R.drawable.nim_placeholder_normal_impl)
                .error(R.drawable.nim_placeholder_normal_impl)
                .into(imageView);
    }
}
