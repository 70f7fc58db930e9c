/*
 * Works like the plain horizontal message row, but inflates custom_horizontal_message_layout2 and
 * also takes a text colour and an optional right-side drawable from XML. The colour and drawable
 * are applied only in init. Later calls change just the texts, or drop the drawable through
 * hideRightArrow.
 */
package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.fenlara.goweb3.R;

public class HorizontalMessageWidget2 extends RelativeLayout {
    @BindView(R.id.tv_left_content)
    TextView mLeftTv;
    @BindView(R.id.tv_right_content)
    TextView mRightIv;

    public HorizontalMessageWidget2(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalMessageWidget2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.custom_horizontal_message_layout2, this);
        ButterKnife.bind(this, rootView);
        // 获取属性
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.TextInfoWidget);
        String leftText = array.getString(1);
        String rightText = array.getString(5);
        String hintText = array.getString(4);
        // Index 3 sets the right text colour; when it is absent, common_text_slight_color is used.
        int textColor = array.getColor(3, ColorUtils.getColor(R.color.common_text_slight_color));
        // Index 2 is a drawable resource, and the fallback 0 means no drawable is shown.
        int drawableResId = array.getResourceId(2, 0);
        // 填充数据
        mLeftTv.setText(leftText);
        mRightIv.setText(rightText);
        mRightIv.setHint(hintText);
        mRightIv.setTextColor(textColor);
        if (drawableResId != 0) {
            Drawable drawable = ResourceUtils.getDrawable(drawableResId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first;
            // without this step they stay empty and nothing is drawn. A drawable whose minimum
            // size is 24 by 16 gets bounds 0,0,24,16.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mRightIv.setCompoundDrawables(null, null, drawable, null);
        }
        array.recycle();
    }

    /**
     * 设置右边文本内容
     */
    public void setRightStr(String content) {
        mRightIv.setText(content);
    }

    public String getRightStr() {
        return mRightIv.getText().toString();
    }

    /**
     * 设置左边文本内容
     */
    public void setLeftStr(String content) {
        mLeftTv.setText(content);
    }


    public String getLeftStr() {
        return mLeftTv.getText().toString();
    }

    /**
     * 隐藏右边图标
     */
    public void hideRightArrow() {
        // Removes the drawable init may have added, along with the other three sides; nothing puts
        // it back later.
        mRightIv.setCompoundDrawables(null, null, null, null);
    }
}
