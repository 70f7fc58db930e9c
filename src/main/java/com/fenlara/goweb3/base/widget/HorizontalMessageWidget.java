/*
 * Shows a left text and a right text by inflating custom_horizontal_message_layout into itself,
 * binding both TextViews through ButterKnife and filling them from XML attributes once at
 * construction. Every getter and setter works on the bound views, so init must run before any of
 * them.
 */
package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlara.goweb3.R;

public class HorizontalMessageWidget extends RelativeLayout {
    @BindView(R.id.tv_left_content)
    TextView mLeftTv;
    @BindView(R.id.tv_right_content)
    TextView mRightIv;

    public HorizontalMessageWidget(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalMessageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.custom_horizontal_message_layout, this);
        ButterKnife.bind(this, rootView);
        // 获取属性
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.TextInfoWidget);
        // Values are read by position in the TextInfoWidget styleable: index 1 feeds the left
        // text, index 5 the right text and index 4 the right hint. A missing attribute or a null
        // attrs gives null, which setText shows as empty.
        String leftText = array.getString(1);
        String rightText = array.getString(5);
        String hintText = array.getString(4);
        // 填充数据
        mLeftTv.setText(leftText);
        mRightIv.setText(rightText);
        mRightIv.setHint(hintText);
        array.recycle();
    }

    /**
     * 设置右边文本内容
     */
    public void setRightStr(String content) {
        mRightIv.setText(content);
    }

    public String getRightStr() {
        // getText does not return null, so this gives an empty string when only the hint is
        // showing.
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
        // Clears all four compound drawables on the right text, whatever set them; init here never
        // adds one.
        mRightIv.setCompoundDrawables(null, null, null, null);
    }
}
