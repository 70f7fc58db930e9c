/*
 * Shows a block of text cut to a set number of lines with a trailing ellipsis and a tip label, and
 * switches to the full text when toggled. The constructor reads styled attributes, inflates a
 * content view, a tip view and a divider, and places the tip according to mPosition. setText hands
 * the text to initText, which waits for the first non-zero-width pre-draw to learn the width.
 * toggleText then calls formatText, which lays the text out with StaticLayout to build the
 * collapsed and full versions, and picks which one to show. mIsExpand, performedByUser and the
 * computed texts are shared across these calls, so formatText must run after the width is known.
 */
package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlara.goweb3.R;

public class ExpandableZixunView extends RelativeLayout {

    private String TAG = getClass().getSimpleName();
    private final TextView mTvContent;
    private final TextView mTvExpand;
    private final LinearLayout divideLL;
    protected boolean mMeasured;               //标记，是否测量过
    protected boolean mIsExpand;              //折叠或展开
    protected boolean mCancelAnim;
    /***
     * 默认折叠下字体  > > 展开更多
     */
    private String TIP_EXPAND = "展开更多";
    /***
     * 默认折叠下字体  < < 收起
     */
    private String TIP_COLLAPSE = "收起";


    private CharSequence mOriginText = "";   // 原始文本
    private CharSequence mExpandText = "";   // 全部文本
    private CharSequence mCollapseText = "";   // 折叠文本

    private boolean mExpandable = true;
    private static final String ELLIPSE = "...";

    private float mLineSpaceExtra;             // 文本行间距
    private int mMaxLines = 3;

    private int mTipMarginTop; // Tip文本距离上面的间距
 
    /**
     * Inner width used for every layout: the view's width minus its horizontal padding, set on the
     * first non-zero pre-draw and 0 until then.
     */
    private int mTextTotalWidth;
    private int mContentColor;
    private int mTipsColor;
    private int mContentTextSize;
    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;


    /**
     * Tips和文本相对位置
     */
    private final static int ALIGN_RIGHT = 0;
    private final static int BOTTOM_START = 1;
    private final static int BOTTOM_CENTER = 2;
    private final static int BOTTOM_END = 3;
    /**
     * mPosition holds one of these values. ALIGN_RIGHT puts the tip over the content's bottom
     * right corner, so formatText reserves room for it inside the last line. The BOTTOM_ values
     * put the tip below the content, offset by mTipMarginTop.
     */
    private int mPosition = BOTTOM_CENTER;
    /**
     * Heights of the collapsed and full texts, measured by formatText at mTextTotalWidth with the
     * same paint and spacing.
     */
    private int mCollapseHeight;
    private int mExpandHeight;

    public ExpandableZixunView(Context context) {
        this(context, null);
    }

    public ExpandableZixunView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
 
    public ExpandableZixunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // 按 R.styleable.ExpandableTextView 中的下标读取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (null != typedArray) {
            mOriginText = typedArray.getString(2);
            mLineSpaceExtra = typedArray.getDimension(3, 0.0f);
            // Negative extra spacing is clamped to 0, and only a positive value is applied to the
            // content view further down.
            if (mLineSpaceExtra < 0) {
                mLineSpaceExtra = 0;
            }
            mExpandable = typedArray.getBoolean(9, true);

            mTipMarginTop = typedArray.getDimensionPixelSize(10, 0);
            mMaxLines = typedArray.getInteger(5, mMaxLines);
            // A max line count of 0 or less becomes 1, since formatText reads line index mMaxLines
            // - 1 of its layout.
            if (mMaxLines <= 0) {
                mMaxLines = 1;
            }
            mContentColor = typedArray.getColor(1, Color.BLACK);
            mTipsColor = typedArray.getColor(12, Color.RED);
            mContentTextSize = typedArray.getDimensionPixelSize(0, sp2px(context, 14));
            mPosition = typedArray.getInteger(11, mPosition);
            mExpandDrawable = typedArray.getDrawable(7);
            // Drawables are sized to a square the size of the text, e.g. about 42x42 px for the
            // 14sp default at a scaled density of 3.
            if (null != mExpandDrawable) {
                mExpandDrawable.setBounds(0, 0, mContentTextSize, mContentTextSize);
            }
            mCollapseDrawable = typedArray.getDrawable(4);
            if (null != mCollapseDrawable) {
                mCollapseDrawable.setBounds(0, 0, mContentTextSize, mContentTextSize);
            }
            String expandLabelString = typedArray.getString(8);
            // Missing or empty labels keep the defaults.
            if (!TextUtils.isEmpty(expandLabelString)) {
                TIP_EXPAND = expandLabelString;
            }
            String collapseLabelString = typedArray.getString(6);
            if (!TextUtils.isEmpty(collapseLabelString)) {
                TIP_COLLAPSE = collapseLabelString;
            }
            typedArray.recycle();
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_zixun_expandable_view, this, true);
        mTvContent = findViewById(R.id.tv_content);
        mTvContent.setMaxLines(mMaxLines);
        mTvExpand = findViewById(R.id.tv_arrow);
        divideLL = findViewById(R.id.ll_divide);
        if (mLineSpaceExtra > 0) {
            mTvContent.setLineSpacing(mLineSpaceExtra, 1.0f);
        }
        mTvExpand.setTextColor(mTipsColor);
        mTvExpand.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);

        mTvExpand.setCompoundDrawablePadding(5);

        if (null != mExpandDrawable) {
            mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
        }
        mTvContent.setTextColor(mContentColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);

        mTvExpand.setText(TIP_EXPAND);

        if (!TextUtils.isEmpty(mOriginText)) {
            // Text from XML goes through setText, so the collapse decision still waits for the
            // first pre-draw.
            setText(mOriginText);
        }
        // Positioning runs after inflation because it copies the tip view's existing layout
        // params.
        updateExpandArrowAndPosition(mPosition);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true when not expandable intercepts every touch, so neither child, the tip
        // view included, receives it.
        return !mExpandable;
    }

    /**
     * True when text was set through setText(text, close). Only then does toggleText switch
     * between expanded and collapsed; otherwise it always shows the collapsed form.
     */
    private boolean performedByUser;

    private int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest: 14sp at scaledDensity 2.75 gives 38.5
        // + 0.5 = 39 px.
        return (int) (spValue * scaledDensity + 0.5f);
    }

    private void updateExpandArrowAndPosition(int position) {
        //更新展开图片位置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTvExpand.getLayoutParams());
        switch (position) {
            case ALIGN_RIGHT:
                // Here the tip overlaps the content's last line, which is why formatText reserves
                // space for it at the end of that line.
                layoutParams.addRule(ALIGN_BOTTOM, R.id.tv_content);
                layoutParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                break;

            case BOTTOM_END:
                layoutParams.topMargin = mTipMarginTop;
                layoutParams.addRule(BELOW, R.id.tv_content);
                layoutParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                break;

            case BOTTOM_CENTER:
                layoutParams.topMargin = mTipMarginTop;
                layoutParams.addRule(BELOW, R.id.tv_content);
                layoutParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
                break;

            case BOTTOM_START:
                layoutParams.topMargin = mTipMarginTop;
                layoutParams.addRule(BELOW, R.id.tv_content);
                layoutParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                break;

            default:
                // An unknown position puts the tip below the content with no margin and no
                // horizontal rule.
                layoutParams.addRule(BELOW, R.id.tv_content);
                break;
        }
        mTvExpand.setLayoutParams(layoutParams);
    }


    private void initText(final CharSequence text) {

        // The original is kept so formatText and getText work from it rather than from the
        // shortened text.
        mOriginText = text;

        mTvContent.setText(text);
        // Only a call made before the first measurement schedules toggleText. Once mMeasured is
        // true, toggleText runs at once with the measured width.
        if (mMeasured) {
            toggleText();
        }
        if (!mMeasured && null != getViewTreeObserver()) {
            // The listener removes itself on its first call, so it runs once. If the width is
            // still 0 at that point, nothing is marked measured and the next setText registers a
            // new listener.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this); // 防止重复调用
                    if (getWidth() != 0) { // 确保getWidth()返回的不是0
                        mTextTotalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                        mMeasured = true;
                        toggleText();
                    }
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }
    }

    /**
     * 设置文本
     *
     * @param text 要展示的文字
     */
    public void setText(CharSequence text) {
        // toggleText flips mIsExpand again, so this pre-flip cancels out. With performedByUser
        // false, the result is the collapsed text in any case.
        mIsExpand = !mIsExpand;
        performedByUser = false;
        initText(text);
    }

    public void setText(CharSequence text, boolean close) {
        // Because toggleText flips mIsExpand once more, the shown state ends up equal to close.
        // Passing true shows the full text with the collapse label; false shows the collapsed
        // text.
        mIsExpand = !close;
        performedByUser = true;
        initText(text);
    }
    /**
     * 设置整体是否可展开和收起
     */
    public void setExpandable(boolean show) {
        // This changes touch interception and whether toggleText may expand, but does not refresh
        // what is on screen.
        mExpandable = show;
    }

    public void setExpandLabel(String expandLabel) {
        // New labels take effect from the next toggleText or formatText; the tip text already
        // shown is not updated here.
        if (!TextUtils.isEmpty(expandLabel)) {
            TIP_EXPAND = expandLabel;
        }
    }

    public void seCollapseLabel(String collapseLabel) {
        if (!TextUtils.isEmpty(collapseLabel)) {
            TIP_COLLAPSE = collapseLabel;
        }
    }

    public void setExpandDrawable(Drawable drawable) {
        // Bounds are set to the text size, but the drawable only appears on the tip at the next
        // toggle.
        if (null != drawable) {
            this.mExpandDrawable = drawable;
            drawable.setBounds(0, 0, mContentTextSize, mContentTextSize);
        }
    }

    public void setCollapseDrawable(Drawable drawable) {
        if (null != drawable) {
            this.mCollapseDrawable = drawable;
            drawable.setBounds(0, 0, mContentTextSize, mContentTextSize);
        }
    }

    /**
     * 尾部行绑定点击事件
     */
    public void setExpandableTextViewClick(OnClickListener click) {
        if (mTvContent != null) {
            // The click listener is attached to the tip view, not to the content view.
            mTvExpand.setOnClickListener(click);
        }
    }
    public void setExpandableTextViewLongClick(OnLongClickListener longClick) {
        if (mTvContent != null) {
            mTvContent.setOnLongClickListener(longClick);
        }
    }


    public CharSequence getText() {
        // Returns the last text passed in, not the ellipsized version.
        return mOriginText;
    }



    /**
     * 切换文本
     */
    public void toggleText() {
        // The flip comes first, so repeated calls alternate between expanded and collapsed;
        // setText pre-sets mIsExpand with this flip in mind.
        mIsExpand = !mIsExpand;
        // formatText returns false when the text fits in mMaxLines. Both views are then hidden and
        // the full text is shown with no tip.
        if (!formatText(mOriginText)) { // 不超过最大行数，无需折叠
            mTvExpand.setVisibility(View.GONE);
            divideLL.setVisibility(View.GONE);
            mTvContent.setText(mOriginText);//直接显示原始文本 不再折叠
            return;
        }
        mTvExpand.setVisibility(View.VISIBLE);
        divideLL.setVisibility(View.VISIBLE);
        // Switching happens only for text set through setText(text, close) on an expandable view.
        // Otherwise the collapsed text is shown, the state is reset to collapsed and no listener
        // is called.
        if (performedByUser && mExpandable) {
            if (mIsExpand) {
                // Lifting the line cap is required, because the content view was given mMaxLines
                // in the constructor.
                mTvContent.setMaxLines(Integer.MAX_VALUE);
                mTvContent.setText(mExpandText);
                if (null != mCollapseDrawable) {
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapseDrawable, null);
                } else {
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                mTvExpand.setText(TIP_COLLAPSE);
                if (null != toggleListener) {
                    toggleListener.onToggle(true);
                }
            } else {
                mTvContent.setMaxLines(mMaxLines);
                mTvContent.setText(mCollapseText);
                if (null != mExpandDrawable) {
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
                } else {
                    mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                mTvExpand.setText(TIP_EXPAND);
                if (null != toggleListener) {
                    toggleListener.onToggle(false);
                }
            }
            invalidate();
        } else {
            mTvContent.setText(mCollapseText);
            //默认收起
            mIsExpand = false;
            if (null != mExpandDrawable) {
                mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
            }
            mTvExpand.setText(TIP_EXPAND);
        }
    }


    public boolean formatText(CharSequence charSequence) {
        //先判断原始文本占用的行数
        CharSequence srcText = (null == charSequence) ? "" : charSequence;
        TextPaint paint = mTvContent.getPaint();
        // Lines are counted with the content view's paint, mTextTotalWidth and the extra line
        // spacing, so the count depends on the width measured in initText.
        StaticLayout staticLayout = new StaticLayout(srcText, paint, mTextTotalWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, mLineSpaceExtra, false);
        int lineCount = staticLayout.getLineCount();
        if (lineCount <= mMaxLines) {
            mTvExpand.setVisibility(View.GONE);
            divideLL.setVisibility(View.GONE);
            mCollapseText = srcText;
            mExpandText = srcText;
            return false;
        } else {
            mTvExpand.setVisibility(View.VISIBLE);
            divideLL.setVisibility(View.VISIBLE);
        }

        // 计算折叠文字
        int lineStart = staticLayout.getLineStart(mMaxLines - 1);
        int lineEnd = staticLayout.getLineEnd(mMaxLines - 1);

        // 极端情况下可能为负
        if (lineStart < 0) {
            lineStart = 0;
        }
        if (lineEnd > srcText.length()) {
            lineEnd = srcText.length();
        }
        if (lineStart > lineEnd) {
            lineStart = lineEnd;
        }

        CharSequence mCurrentLastLineDesc = srcText.subSequence(lineStart, lineEnd);
        float mCurrentLastMeasureWidth = 0;
        if (null != mCurrentLastLineDesc) {
            mCurrentLastMeasureWidth = paint.measureText(mCurrentLastLineDesc, 0, mCurrentLastLineDesc.length());
        }
        // 展开图片的宽度
        int imgWidth = 0;
        if (null != mExpandDrawable) {
            imgWidth = mExpandDrawable.getIntrinsicWidth();
        }

        // 1. 超出了
        int intPosition = ALIGN_RIGHT;
        if (intPosition == mPosition) {
            intPosition = (int) (paint.measureText(ELLIPSE + "  " + TIP_EXPAND));
            intPosition += imgWidth;
        } else {
            intPosition = (int) (paint.measureText(ELLIPSE));
        }
        // If the line plus the reserve reaches the width, breakText measures backwards from
        // lineEnd and returns how many trailing characters fit in the reserve, and those
        // characters are cut. For example, a 290 px line with a 15 px reserve in a 300 px width
        // gives 305 ≥ 300, so it loses the trailing characters that fit in 15 px.
        if (mCurrentLastMeasureWidth + intPosition >= mTextTotalWidth) {
            lineEnd = (lineEnd - paint.breakText(mOriginText, lineStart, lineEnd, false, intPosition, null));
        }
        // 2. 确保最后一行加上省略号和提示能放下
        lineEnd = ensureLastLineEndIndex(paint, lineStart, lineEnd, imgWidth, new StringBuilder(ELLIPSE));

        SpannableStringBuilder span = new SpannableStringBuilder();
        // The collapsed text is the original up to lineEnd followed by the ellipsis.
        span.append(mOriginText.subSequence(0, lineEnd)).append(ELLIPSE);
        mCollapseText = span;
        mCollapseHeight = new StaticLayout(mCollapseText, paint, mTextTotalWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, mLineSpaceExtra, false).getHeight() ;
        mExpandText = srcText;
        // 处理展开时 文字最后一行剩余空间比"收起"小
        if (mPosition == ALIGN_RIGHT) {
            lineStart = staticLayout.getLineStart(lineCount - 1);
            lineEnd = staticLayout.getLineEnd(lineCount - 1);
            // 极端情况下可能为负
            if (lineStart < 0) {
                lineStart = 0;
            }
            if (lineEnd > srcText.length()) {
                lineEnd = srcText.length();
            }
            if (lineStart > lineEnd) {
                lineStart = lineEnd;
            }
            CharSequence mCurrentLastLineDesc1 = srcText.subSequence(lineStart, lineEnd);
            float mCurrentLastMeasureWidth1 = 0;
            if (null != mCurrentLastLineDesc1) {
                mCurrentLastMeasureWidth1 = paint.measureText(mCurrentLastLineDesc1, 0, mCurrentLastLineDesc1.length());
            }

            imgWidth = (int) (paint.measureText("  " + TIP_COLLAPSE)) + 1;
            if (null != mCollapseDrawable) {
                imgWidth += mCollapseDrawable.getIntrinsicWidth();
            }
            if (mCurrentLastMeasureWidth1 + imgWidth > mTextTotalWidth) {
                mExpandText = new SpannableStringBuilder(srcText).append("\n");
            }
        }
        mExpandHeight = new StaticLayout(mExpandText, paint, mTextTotalWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, mLineSpaceExtra, false).getHeight();
        return true;
    }

    /**
     * Measures the span from lastLineStartIndex to lastLineEndIndex, followed by two spaces, the
     * ellipsis, two spaces and the expand label, plus imgWidth. If that exceeds mTextTotalWidth,
     * the end moves back one character and the builder gets as many dots as fit in the width still
     * left, none when that width is negative. It returns the end index, reduced by at most one.
     */
    protected int ensureLastLineEndIndex(TextPaint paint, int lastLineStartIndex, int lastLineEndIndex, int imgWidth, StringBuilder builder) {

        String originText = mOriginText.toString();
        float lastLineWidth = paint.measureText(originText.substring(lastLineStartIndex, lastLineEndIndex) + "  " + ELLIPSE + "  " + TIP_EXPAND);
        // 最后一行加上展开折叠的字符串还是比maxWidth大
        if (lastLineWidth + imgWidth > mTextTotalWidth) {
            lastLineEndIndex--;
            int elh = (int) (paint.measureText(".")); //一个点的宽度
            float right = mTextTotalWidth - paint.measureText(originText.substring(lastLineStartIndex, lastLineEndIndex) + "  " + ELLIPSE + "  " + TIP_EXPAND) - imgWidth;
            int yushu = (int) (right / elh);
            for (int i = 0; i < yushu; i++) {
                builder.append(".");
            }
        }
        return lastLineEndIndex;
    }


    /**
     * Notified only from the user-driven branch of toggleText, with true after expanding and false
     * after collapsing.
     */
    private OnToggleListener toggleListener;

    public void setToggleListener(OnToggleListener toggleListener1) {
        toggleListener = toggleListener1;
    }

    public interface OnToggleListener {
        void onToggle(boolean expanded);
    }

}
