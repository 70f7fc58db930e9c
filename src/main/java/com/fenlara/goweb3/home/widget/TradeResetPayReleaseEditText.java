/*
 * Six-cell input for setting or changing the pay password, built on CellPasswordEditText with a
 * length of 6 and the flag set to true.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 设置/修改支付密码输入框：6 位数字，输入后遮盖。
 */
public class TradeResetPayReleaseEditText extends CellPasswordEditText {

    public TradeResetPayReleaseEditText(Context context) {
        this(context, null);
    }

    public TradeResetPayReleaseEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeResetPayReleaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Differs from TradePrivateUserReleaseEditText only in this flag.
        super(context, attrs, defStyleAttr, 6, true);
    }

    /**
     * Adds no members; it only names the base listener under this class.
     */
    public interface InputCompleteListener extends CellPasswordEditText.InputCompleteListener {
    }
}
