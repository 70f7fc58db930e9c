package com.fenlara.goweb3.yxim.widget;

import android.widget.ImageView;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.FrameAnimation;

/**
 * The "open" button's animation while a red packet is being opened: the button turns through the
 * red-packet pictures until the request ends and the caller releases the animation.
 */
public class RedPacketAnimUtil {
    /** Time each picture stays, in ms. */
    private static final int FRAME_DURATION = 100;

    private static final int[] FRAMES = {
            R.drawable.icon_im_red_packet_active,
            R.drawable.vector_drawable_action_red_package_light,
            R.drawable.vector_drawable_action_red_package_dark
    };

    private RedPacketAnimUtil() {
    }

    /** Starts the animation on the button at once; it repeats until released. */
    public static FrameAnimation createAnimation(ImageView imageView) {
        return new FrameAnimation(imageView, FRAMES, FRAME_DURATION, true);
    }
}
