/*
 * Six-cell password input for a user selling coins, built on CellPasswordEditText with a length of
 * 6 and the flag set to false.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 用户卖币的私密交易密码输入框：6 位，明文显示（下方同时回显）。
 */
public class TradePrivateUserReleaseEditText extends CellPasswordEditText {

    public TradePrivateUserReleaseEditText(Context context) {
        this(context, null);
    }

    public TradePrivateUserReleaseEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradePrivateUserReleaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same length as TradeResetPayReleaseEditText but the opposite flag.
        super(context, attrs, defStyleAttr, 6, false);
    }

    /**
     * Adds no members; it only gives the base listener a name under this class.
     */
    public interface InputCompleteListener extends CellPasswordEditText.InputCompleteListener {
    }
}
