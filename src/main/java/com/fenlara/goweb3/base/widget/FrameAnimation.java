package com.fenlara.goweb3.base.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Frame-by-frame animation on an ImageView: shows the drawables of frameRes in turn, each for
 * duration ms, once or over and over. It starts as soon as it is made; release stops it for good.
 */
public class FrameAnimation {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView imageView;
    private int[] frameRes;
    private final int duration;
    private final boolean isRepeat;
    private int index = 0;
    private boolean released = false;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (released || imageView == null) {
                return;
            }
            imageView.setImageResource(frameRes[index]);
            index++;
            if (index >= frameRes.length) {
                if (!isRepeat) {
                    return;
                }
                index = 0;
            }
            handler.postDelayed(this, duration);
        }
    };

    public FrameAnimation(ImageView imageView, @DrawableRes int[] frameRes, int duration, boolean isRepeat) {
        this.imageView = imageView;
        this.frameRes = frameRes;
        this.duration = duration;
        this.isRepeat = isRepeat;
        if (frameRes != null && frameRes.length > 0) {
            handler.post(nextFrame);
        }
    }

    /**
     * Stops the animation and lets go of the view; the frame on show stays.
     */
    public void release() {
        released = true;
        handler.removeCallbacks(nextFrame);
        imageView = null;
        frameRes = null;
    }
}
