/*
 * Builds a vertical block of a content text with a tip line under it, and an optional divider,
 * from the layout passed to the protected constructor. It switches the content between a
 * line-capped, end-ellipsized form and its full length. The constructor reads the styling
 * attributes, inflates the layout and may call setText. setText stores the text and, once it is
 * laid out, decides whether the tip and divider show. applyState alone turns mIsExpand and
 * mExpandable into max lines, ellipsis, tip text and tip icon, and toggleText, setExpandable and
 * setText all go through it.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlara.goweb3.R;

/**
 * 可折叠文本：collapsed the text shows at most etv_max_lines lines (3 by default) and the tip under
 * it reads "展开更多"; expanded it shows all of it and the tip reads "收起". The tip shows only when
 * the text is longer than the collapsed height. The caller wires the tip with
 * setExpandableTextViewClick and calls toggleText from it. Attributes are the ExpandableTextView
 * styleable's, read by position as in ExpandableZixunView.
 */
public class ExpandableTextView extends LinearLayout {

    private final TextView mTvContent;
    private final TextView mTvExpand;
    /**
     * Null when the inflated layout has no R.id.divider; each use checks for that and gives the
     * divider the same visibility as the tip.
     */
    private final View mDivider;

    private String tipExpand = "展开更多";
    private String tipCollapse = "收起";
    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;
    /**
     * Never null: setText turns a null argument into an empty string, so getText returns "" and
     * not null.
     */
    private CharSequence mOriginText = "";
    /**
     * Collapsed line cap; the constructor clamps the attribute so it is at least 1.
     */
    private int mMaxLines = 3;
    private boolean mExpandable = true;
    /**
     * True shows the whole text; setExpandable(false) forces it to true.
     */
    private boolean mIsExpand;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.layout.layout_expandable_view);
    }

    /**
     * Order matters: attributes are read and recycled first, then the layout is inflated so the
     * final view fields can be assigned, and only after that may setText run, because it writes to
     * mTvContent.
     */
    protected ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr, int layoutRes) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        int textSize = typedArray.getDimensionPixelSize(0, sp2px(context, 14));
        int contentColor = typedArray.getColor(1, Color.GRAY);
        String originText = typedArray.getString(2);
        float lineSpaceExtra = Math.max(0f, typedArray.getDimension(3, 0f));
        mCollapseDrawable = typedArray.getDrawable(4);
        // A value of 0 or below becomes 1, so the collapsed text shows at least one line.
        mMaxLines = Math.max(1, typedArray.getInteger(5, mMaxLines));
        String collapseLabel = typedArray.getString(6);
        mExpandDrawable = typedArray.getDrawable(7);
        String expandLabel = typedArray.getString(8);
        mExpandable = typedArray.getBoolean(9, true);
        int tipMarginTop = typedArray.getDimensionPixelSize(10, 0);
        int tipColor = typedArray.getColor(12, context.getResources().getColor(R.color.app_color_theme));
        typedArray.recycle();
        if (!TextUtils.isEmpty(expandLabel)) tipExpand = expandLabel;
        if (!TextUtils.isEmpty(collapseLabel)) tipCollapse = collapseLabel;
        // setCompoundDrawables draws an icon only within its bounds, so both icons are sized to a
        // textSize square, for example 42 by 42 px for 14sp at a scaled density of 3.
        if (mExpandDrawable != null) mExpandDrawable.setBounds(0, 0, textSize, textSize);
        if (mCollapseDrawable != null) mCollapseDrawable.setBounds(0, 0, textSize, textSize);

        LayoutInflater.from(context).inflate(layoutRes, this, true);
        mTvContent = findViewById(R.id.tv_content);
        mTvExpand = findViewById(R.id.tv_arrow);
        mDivider = findViewById(R.id.divider);
        // textSize is already in pixels, from getDimensionPixelSize or sp2px, so it is applied as
        // PX to avoid scaling it a second time.
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvContent.setTextColor(contentColor);
        if (lineSpaceExtra > 0) {
            mTvContent.setLineSpacing(lineSpaceExtra, 1.0f);
        }
        mTvExpand.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvExpand.setTextColor(tipColor);
        mTvExpand.setCompoundDrawablePadding(5);
        if (tipMarginTop > 0 && mTvExpand.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) mTvExpand.getLayoutParams()).topMargin = tipMarginTop;
        }
        // Hidden until updateTipVisibility has checked the laid-out text.
        mTvExpand.setVisibility(GONE);
        if (mDivider != null) mDivider.setVisibility(GONE);
        if (!TextUtils.isEmpty(originText)) {
            setText(originText);
        }
    }

    public void setText(CharSequence text) {
        setText(text, true);
    }

    /**
     * Shows text; close says whether it starts collapsed (true) or expanded (false).
     */
    public void setText(CharSequence text, boolean close) {
        mOriginText = text == null ? "" : text;
        mIsExpand = !close;
        mTvContent.setText(mOriginText);
        applyState();
        // Whether the tip is needed is known only once the text has been laid out at its width.
        mTvContent.post(this::updateTipVisibility);
    }

    public CharSequence getText() {
        return mOriginText;
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    /**
     * Switches between collapsed and expanded.
     */
    public void toggleText() {
        // Does nothing while folding is off. The tip's visibility is not touched, since toggling
        // changes only the line cap and not the text.
        if (!mExpandable) return;
        mIsExpand = !mIsExpand;
        applyState();
    }

    public void setExpandable(boolean expandable) {
        mExpandable = expandable;
        // Turning folding off forces the expanded state, and the direct updateTipVisibility call
        // then hides the tip because mExpandable is false.
        if (!expandable) mIsExpand = true;
        applyState();
        updateTipVisibility();
    }

    /**
     * 尾部提示绑定点击事件
     */
    public void setExpandableTextViewClick(OnClickListener click) {
        mTvExpand.setOnClickListener(click);
    }

    public void setExpandableTextViewLongClick(OnLongClickListener longClick) {
        // Long clicks are taken by the content text, not by the tip.
        mTvContent.setOnLongClickListener(longClick);
    }

    private void applyState() {
        // Not expandable counts as expanded here, so the full text shows with no ellipsis whatever
        // mIsExpand holds.
        mTvContent.setMaxLines(mIsExpand || !mExpandable ? Integer.MAX_VALUE : mMaxLines);
        mTvContent.setEllipsize(mIsExpand || !mExpandable ? null : TextUtils.TruncateAt.END);
        mTvExpand.setText(mIsExpand ? tipCollapse : tipExpand);
        mTvExpand.setCompoundDrawables(null, null, mIsExpand ? mCollapseDrawable : mExpandDrawable, null);
    }

    private void updateTipVisibility() {
        boolean longText = false;
        if (mTvContent.getLayout() != null) {
            // When collapsed, the layout holds at most mMaxLines lines, so an overflow shows as an
            // ellipsis on its last line. With a cap of 3 and a 5-line text, lineCount is 3 and the
            // last line's ellipsis count is above 0. When expanded, the layout holds every line,
            // so the count itself exceeds the cap.
            longText = mTvContent.getLayout().getLineCount() > mMaxLines
                    || mTvContent.getLayout().getEllipsisCount(mTvContent.getLayout().getLineCount() - 1) > 0;
        }
        int visibility = mExpandable && (longText || mIsExpand && mTvContent.getLineCount() > mMaxLines) ? VISIBLE : GONE;
        mTvExpand.setVisibility(visibility);
        if (mDivider != null) mDivider.setVisibility(visibility);
    }

    private static int sp2px(Context context, float spValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 14sp at a scaled density of
        // 2.75 gives 38.5 + 0.5 = 39.0, which becomes 39.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
