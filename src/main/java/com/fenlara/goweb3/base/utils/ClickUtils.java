/*
 * Guards against repeated taps in two ways. The fastClick wrappers run the listener and then make
 * the view unclickable for a fixed delay. The isFastClick checks compare the current time against
 * one last-click timestamp shared by every caller.
 */
package com.fenlara.goweb3.base.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防快速点击
 */
public class ClickUtils {
    private static final int FAST_CLICK_DELAY_TIME = 2000;
    /**
     * Both isFastClick overloads share this field, so a click accepted by one also throttles the
     * other. A value of zero means no click has been accepted yet.
     */
    private static long lastClickTime;

    public static void fastClickChecked(View v, View.OnClickListener listener){
        if (null == v) return;
        v.setOnClickListener(view -> {
            // The listener runs before clickable is turned off, and the view is clickable again
            // 500 ms later.
            listener.onClick(view);
            view.setClickable(false);
            v.postDelayed(() -> v.setClickable(true),500);
        });
    }

    public static void fastClickChecked(View v, long delay, View.OnClickListener listener){
        if (null == v) return;
        v.setOnClickListener(view -> {
            listener.onClick(view);
            view.setClickable(false);
            v.postDelayed(() -> v.setClickable(true),delay);
        });
    }

    public static void fastClickOpenRedPacket(View v, View.OnClickListener listener){
        if (null == v) return;
        v.setOnClickListener(view -> {
            listener.onClick(view);
            view.setClickable(false);
            v.postDelayed(() -> v.setClickable(true),1000);
        });
    }

    public static boolean isFastClick(){
        long currentTime = SystemClock.elapsedRealtime();
        // Example: last accepted click at 10000 ms and now 11500 gives a gap of 1500, below 2000,
        // so the call returns true. A rejected click leaves the timestamp unchanged, so the window
        // always counts from the last accepted click.
        if (lastClickTime > 0 && (currentTime - lastClickTime) < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isFastClick(long delaytime){
        long currentTime = SystemClock.elapsedRealtime();
        if (lastClickTime > 0 && (currentTime - lastClickTime) < delaytime) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
