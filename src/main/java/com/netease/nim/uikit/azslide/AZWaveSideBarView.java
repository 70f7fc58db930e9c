/*
 * An alphabet index bar drawn down one edge of the view; touching it selects an item, and items
 * near the finger swell, fade and slide inward in a wave. onMeasure works out item height, bar
 * size, the touchable rectangle and the first baseline, and onDraw draws each item scaled by
 * getItemScale. onTouchEvent maps the finger's y to an index through getSelectedIndex. It calls
 * the listener either on each down and move or only on release, depending on mLazyRespond. Setters
 * that change the bar's size or position request layout; the others only redraw.
 */
package com.netease.nim.uikit.azslide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.netease.nim.uikit.R;

import java.util.Arrays;

public class AZWaveSideBarView extends View {
    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;
    public static final int TEXT_ALIGN_CENTER = 0;
    public static final int TEXT_ALIGN_LEFT = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z", "#"};
    /**
     * Default wave shift in dp and default text size in sp, converted through the display metrics
     * in the constructor.
     */
    private static final int DEFAULT_MAX_OFFSET = 20;
    private static final int DEFAULT_TEXT_SIZE = 10;
    /**
     * Index under the finger, or -1 when no touch is in progress; -1 turns the wave off in
     * getItemScale.
     */
    private int mCurrentIndex = -1;
    private float mBarHeight;
    private float mIndexItemHeight;
    /**
     * Finger y measured from the top of the bar, set by getSelectedIndex on each touch event.
     */
    private float mCurrentY = -1f;
    private float mBarWidth;
    private float mFirstItemBaseLineY;
    private float mTextSize;
    private int mTextColor;
    private Paint mPaint;
    private float mMaxOffset;
    private String[] mIndexItems;
    private int mSideBarPosition;
    private int mTextAlignment;
    /**
     * Rectangle in which a down event must land to start a selection; computed in onMeasure.
     */
    private RectF mStartTouchingArea = new RectF();
    private boolean mStartTouching = false;
    private boolean mLazyRespond = false;
    private DisplayMetrics mDisplayMetrics;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDisplayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.
                obtainStyledAttributes(attrs, R.styleable.AZWaveSideBarView);

        mLazyRespond = a.getBoolean(R.styleable.AZWaveSideBarView_sidebar_lazy_respond,
                false);
        mTextColor = a.getColor(R.styleable.AZWaveSideBarView_sidebar_text_color,
                ColorUtils.getColor(R.color.common_text_slight_color));
        mMaxOffset = a.getDimension(R.styleable.AZWaveSideBarView_sidebar_max_offset,
                dp2px(DEFAULT_MAX_OFFSET));
        mSideBarPosition = a.getInt(R.styleable.AZWaveSideBarView_sidebar_position,
                POSITION_RIGHT);
        mTextAlignment = a.getInt(R.styleable.AZWaveSideBarView_sidebar_text_alignment,
                TEXT_ALIGN_CENTER);
        a.recycle();

        mTextSize = sp2px(DEFAULT_TEXT_SIZE);
        mIndexItems = DEFAULT_INDEX_ITEMS;

        initPaint();
    }

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);

        // An unknown alignment value from XML leaves the paint alignment untouched and matches no
        // case in onDraw's offset switch, so items are drawn at x 0.
        switch (mTextAlignment) {
            case TEXT_ALIGN_CENTER:
                mPaint.setTextAlign(Paint.Align.CENTER); //不可省略
                break;
            case TEXT_ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT); //不可省略
                break;
            case TEXT_ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT); //不可省略
                break;

            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int screenHeight = MeasureSpec.getSize(heightMeasureSpec);
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec);

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Each slot is one font line tall, from the font's top to its bottom.
        mIndexItemHeight = (fontMetrics.bottom - fontMetrics.top);

        mBarHeight = mIndexItems.length * mIndexItemHeight;
        mBarWidth = 0;
        for (String item : mIndexItems) {
            mBarWidth = Math.max(mBarWidth, mPaint.measureText(item));
        }

        // For a right-side bar, the touch area runs from the widest item's left edge to the view's
        // right edge. For a left-side bar, it runs from 0 to the widest item plus left padding.
        // Vertically it covers the bar, centred in the view.
        float startPointX = mSideBarPosition != POSITION_LEFT ?
                (screenWidth - mBarWidth - getPaddingRight()) : 0;
        float endPointX = mSideBarPosition != POSITION_LEFT ? screenWidth :
                (startPointX + mBarWidth + getPaddingLeft());
        float startPointY = (screenHeight / 2) - mBarHeight / 2;

        //可触摸区域
        mStartTouchingArea.set(startPointX, startPointY, endPointX, startPointY + mBarHeight);

        // Baseline of item 0: bar top, plus the gap that centres the glyph height in its slot,
        // minus the (negative) ascent to step from glyph top down to baseline.
        mFirstItemBaseLineY = screenHeight / 2 - mIndexItemHeight * mIndexItems.length / 2 +
                (mIndexItemHeight / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2) -
                fontMetrics.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0, length = mIndexItems.length; i < length; i++) {
            float itemBaseLineY = mFirstItemBaseLineY + mIndexItemHeight * i;

            float scale = getItemScale(i);

            // The touched item stays opaque, while the others fade as they swell; scale 0.75 gives
            // alpha 63 and 1.75 times the base size.
            int alpha = i == mCurrentIndex ? 255 : (int) (255 * (1 - scale));
            mPaint.setAlpha(alpha);
            mPaint.setTextSize(mTextSize + mTextSize * scale);

            // The wave moves items toward the content by mMaxOffset times scale: subtracted from x
            // for a right-side bar, added for a left-side one.
            float offsetX = 0;
            // item文本起始绘制起点
            if (mSideBarPosition != POSITION_LEFT) {
                switch (mTextAlignment) {
                    case TEXT_ALIGN_CENTER:
                        offsetX = getWidth() - getPaddingRight() - mBarWidth / 2 - mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_LEFT:
                        offsetX = getWidth() - getPaddingRight() - mBarWidth - mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_RIGHT:
                        offsetX = getWidth() - getPaddingRight() - mMaxOffset * scale;
                        break;
                }
            } else {
                switch (mTextAlignment) {
                    case TEXT_ALIGN_CENTER:
                        offsetX = getPaddingLeft() + mBarWidth / 2 + mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_LEFT:
                        offsetX = getPaddingLeft() + mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_RIGHT:
                        offsetX = getPaddingLeft() + mBarWidth + mMaxOffset * scale;
                        break;
                }
            }

            canvas.drawText(mIndexItems[i], offsetX, itemBaseLineY, mPaint);
        }

        // Restores alpha and size so that onMeasure measures with the base text size.
        mPaint.setAlpha(255);
        mPaint.setTextSize(mTextSize);
    }

    /**
     * 获取 item 缩放比例
     *
     * @param i item index
     * @return [0-1]
     */
    private float getItemScale(int i) {
        if (mCurrentIndex == -1) {
            return 0;
        }

        // offset 以 item 高度为单位，距手指 4 个 item 以内的 item 会被放大
        float offset = Math.abs(mCurrentY - (mIndexItemHeight / 2 + i * mIndexItemHeight)) / mIndexItemHeight;
        float scale = Math.max(1 - (offset * offset / 16), 0);

        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0) {
            return super.onTouchEvent(event);
        }

        float currentX = event.getX();
        float currentY = event.getY();
        // The index is set before the action is known, so even a rejected down event sets it
        // briefly; the else branch below puts it back to -1.
        mCurrentIndex = getSelectedIndex(currentY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Move events report only when the gesture began inside the touch area and lazy
                // mode is off; the wave redraws in either case.
                if (mStartTouching && (!mLazyRespond)) {
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                    }
                }

                invalidate();
                return true;

            case MotionEvent.ACTION_DOWN:
                boolean contains = mStartTouchingArea.contains(currentX, currentY);
                if (contains) {
                    mStartTouching = true;

                    // 非延迟触发，滑动过程中不断调用回调，及时响应
                    if (!mLazyRespond) {
                        if (onSelectIndexItemListener != null) {
                            onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                        }
                    }

                    invalidate();
                    return true;
                } else {
                    mCurrentIndex = -1;
                    // Returning false on a down outside the area means this view is not sent the
                    // rest of that gesture.
                    return false;
                }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In lazy mode the listener hears only the index under the finger at release or
                // cancel.
                if (mLazyRespond) {
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
                    }
                }

                mCurrentIndex = -1;
                mStartTouching = false;

                invalidate();
                return true;
        }

        return super.onTouchEvent(event);
    }

    private int getSelectedIndex(float y) {
        // Converts y to bar-relative form; e.g. view height 1000 and 27 items 20 px tall give a
        // bar 540 tall starting at 230, so y 300 gives 70 and index 3, "D".
        mCurrentY = y - (getHeight() / 2 - mBarHeight / 2);
        // A touch above the bar clamps to the first item and one below it to the last, so a
        // non-empty item list always yields a valid index.
        if (mCurrentY <= 0) {
            return 0;
        }

        int selectedIndex = (int) (mCurrentY / mIndexItemHeight);
        if (selectedIndex >= mIndexItems.length) {
            selectedIndex = mIndexItems.length - 1;
        }

        return selectedIndex;
    }

    private float dp2px(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mDisplayMetrics);
    }

    private float sp2px(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                mDisplayMetrics);
    }

    public void setIndexItems(String... indexItems) {
        // Copies the array, so later edits by the caller leave the bar unchanged.
        mIndexItems = Arrays.copyOf(indexItems, indexItems.length);

        requestLayout();      // 重新计算大小
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    /**
     * Position changes the touch area computed in onMeasure, so this requests layout rather than
     * only a redraw.
     */
    public void setPosition(int position) {
        if (position != POSITION_LEFT && position != POSITION_RIGHT) {
            throw new IllegalArgumentException("the position must be POSITION_RIGHT or POSITION_LEFT");
        }
        this.mSideBarPosition = position;

        requestLayout();
    }

    /**
     * The offset is used only while drawing, so a redraw is enough.
     */
    public void setMaxOffset(int maxOffset) {
        this.mMaxOffset = maxOffset;
        invalidate();
    }

    public void setLazyRespond(boolean lazyRespond) {
        mLazyRespond = lazyRespond;
    }

    public void setTextAlign(int alignment) {
        // The same alignment returns early; an unknown one throws before the field changes, so the
        // old alignment stays in place.
        if (this.mTextAlignment == alignment) {
            return;
        }

        switch (alignment) {
            case TEXT_ALIGN_CENTER:
                mPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case TEXT_ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                break;

            default:
                throw new IllegalArgumentException("the alignment must be TEXT_ALIGN_CENTER, TEXT_ALIGN_LEFT or TEXT_ALIGN_RIGHT");
        }
        this.mTextAlignment = alignment;

        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String item);
    }
}
