// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int screenWidth;
    public static float density;

    static {
        init(Resources.getSystem().getDisplayMetrics());
    }

    /** Takes the metrics of the app's own resources (NimUIKit.init calls this). */
    public static void init(Context context) {
        init(context.getResources().getDisplayMetrics());
    }

    private static void init(DisplayMetrics dm) {
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        density = dm.density;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }
}
