// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Plays a video message's file, with the system's media controls. */
public class WatchVideoActivity extends AppCompatActivity {

    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_SHOW_MENU = "EXTRA_SHOW_MENU";

    private VideoView videoView;

    public static void start(Context context, IMMessage message, boolean isShowMenu) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_SHOW_MENU, isShowMenu);
        NimUIKitImpl.start(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        IMMessage message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        if (message != null && message.getAttachment() instanceof VideoAttachment) {
            VideoAttachment attachment = (VideoAttachment) message.getAttachment();
            // With no local file nothing plays and the screen stays black; the kit's player
            // downloads the video first and shows its progress.
            if (attachment.getPath() != null) {
                videoView.setMediaController(new MediaController(this));
                videoView.setVideoPath(attachment.getPath());
                videoView.setOnCompletionListener(mp -> videoView.seekTo(0));
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
