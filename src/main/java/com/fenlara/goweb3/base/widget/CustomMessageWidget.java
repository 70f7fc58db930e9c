/*
 * Builds a row from two TextViews by inflating custom_message_layout into itself. ButterKnife
 * binds the two views, then it fills the left text, the right text, the right hint and both
 * colours from the TextInfoWidget styleable. The public setters and getters then read and write
 * the two texts directly.
 */
package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlara.goweb3.R;

public class CustomMessageWidget extends RelativeLayout {
    /**
     * Label on the left.
     */
    @BindView(R.id.tv_left_content)
    TextView mLeftTv;
    /**
     * Value text on the right, which can also carry drawables.
     */
    @BindView(R.id.tv_right_content)
    TextView mRightIv;


    public CustomMessageWidget(Context context) {
        super(context);
        // With no attribute set, the styled lookup yields no values, so both texts stay null and
        // the default colours apply.
        init(context, null);
    }

    public CustomMessageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_message_layout, this);
        // Binding has to follow the inflate so the two ids exist under view.
        ButterKnife.bind(this, view);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.TextInfoWidget);
        // 1, 5, 4, 3 and 0 are positions within the TextInfoWidget styleable array, not attribute
        // ids.
        String mLeftStr = typedArray.getString(1);
        String mRightStr = typedArray.getString(5);

        String mHintStr = typedArray.getString(4);

        // Falls back to #8C99A5 on the right and #333333 on the left when no colour is given.
        int rightTextColor = typedArray.getColor(3, Color.parseColor("#8C99A5"));

        int leftTextColor = typedArray.getColor(0, Color.parseColor("#333333"));

        mLeftTv.setText(mLeftStr);
        mLeftTv.setTextColor(leftTextColor);
        mRightIv.setText(mRightStr);
        mRightIv.setHint(mHintStr);
        mRightIv.setTextColor(rightTextColor);
        // A TypedArray is returned for reuse once its values have been read, so it must not be
        // used after this.
        typedArray.recycle();
    }

    public void setRightStr(String rightStr) {
        mRightIv.setText(rightStr);
    }

    public String getRightStr() {
        return mRightIv.getText().toString();
    }

    public void setLeftStr(String leftStr) {
        mLeftTv.setText(leftStr);
    }

    public String getLeftStr() {
        return mLeftTv.getText().toString();
    }

    /**
     * Clears the compound drawables on all four sides of the right text.
     */
    public void hideRightArrow() {

        mRightIv.setCompoundDrawables(null,null,null,null);
    }
}
