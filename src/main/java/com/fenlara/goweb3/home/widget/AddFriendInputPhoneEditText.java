/*
 * Four-cell input built on CellPasswordEditText. Each constructor passes through to the base one
 * with 4 cells and no masking; layout attributes can still change both.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 添加好友验证框：输入对方手机号的后 4 位。
 */
public class AddFriendInputPhoneEditText extends CellPasswordEditText {

    public AddFriendInputPhoneEditText(Context context) {
        this(context, null);
    }

    public AddFriendInputPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddFriendInputPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Four cells, characters shown in plain text unless the layout turns on masking.
        super(context, attrs, defStyleAttr, 4, false);
    }

    /**
     * Same inInput/complete callbacks as the base listener, under this class's name.
     */
    public interface InputCompleteListener extends CellPasswordEditText.InputCompleteListener {
    }
}
