/*
 * Screen-metric helpers that read display metrics through AppLifecyclesImpl.sContext, which must
 * be set before use. dp2px truncates: 10.3 dp at density 1.5 gives 15.45, returned as 15.
 */
package com.fenlara.goweb3.picture.utils;

import android.util.TypedValue;

import com.fenlara.goweb3.base.impl.AppLifecyclesImpl;

public class Utils {

    /**
     * dp转px
     *
     * @param dpValue dpValue
     * @return int
     */
    public static int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                AppLifecyclesImpl.sContext.getResources().getDisplayMetrics());
    }


    /**
     * 获取屏幕分辨率 宽
     *
     * @return int
     */
    public static int getScreenWidth() {
        return AppLifecyclesImpl.sContext.getResources().getDisplayMetrics().widthPixels;
    }
}
