// Stand-in for NetEase NERTC's NERtcVideoView (com.netease.yunxin:nertc), which no registry serves.
// The stand-in carries no video, so the view is a plain black canvas where a stream would show.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {

    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NERtcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background set in the layout wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
    }
}
