// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a (rounded) line
// under the selected tab that slides and changes colour with the page scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole tab, less xOffset at each end. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the tab's content (its text), less xOffset at each end. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private List<Integer> mColors;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            int color = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(ArgbEvaluatorHolder.eval(positionOffset, color, nextColor));
        }
        PositionData current = positionAt(position);
        PositionData next = positionAt(position + 1);
        float left;
        float right;
        float nextLeft;
        float nextRight;
        if (mMode == MODE_WRAP_CONTENT) {
            left = current.mContentLeft + mXOffset;
            right = current.mContentRight - mXOffset;
            nextLeft = next.mContentLeft + mXOffset;
            nextRight = next.mContentRight - mXOffset;
        } else if (mMode == MODE_EXACTLY) {
            left = current.mLeft + (current.width() - mLineWidth) / 2;
            right = current.mLeft + (current.width() + mLineWidth) / 2;
            nextLeft = next.mLeft + (next.width() - mLineWidth) / 2;
            nextRight = next.mLeft + (next.width() + mLineWidth) / 2;
        } else {
            left = current.mLeft + mXOffset;
            right = current.mRight - mXOffset;
            nextLeft = next.mLeft + mXOffset;
            nextRight = next.mRight - mXOffset;
        }
        // Here the line's two ends slide linearly with positionOffset. MagicIndicator's
        // LinePagerIndicator instead passes the offset through settable start and end
        // interpolators, which are linear by default.
        mLineRect.left = left + (nextLeft - left) * positionOffset;
        mLineRect.right = right + (nextRight - right) * positionOffset;
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /** The place of the tab at index; past either end, a tab of the same size beside the last. */
    private PositionData positionAt(int index) {
        int last = mPositionDataList.size() - 1;
        if (index >= 0 && index <= last) {
            return mPositionDataList.get(index);
        }
        PositionData edge = mPositionDataList.get(index < 0 ? 0 : last);
        int shift = (index < 0 ? index : index - last) * edge.width();
        PositionData data = new PositionData();
        data.mLeft = edge.mLeft + shift;
        data.mTop = edge.mTop;
        data.mRight = edge.mRight + shift;
        data.mBottom = edge.mBottom;
        data.mContentLeft = edge.mContentLeft + shift;
        data.mContentTop = edge.mContentTop;
        data.mContentRight = edge.mContentRight + shift;
        data.mContentBottom = edge.mContentBottom;
        return data;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    /** The line's colour under each tab, repeating; between tabs the two colours blend. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
        invalidate();
    }

    public Paint getPaint() {
        return mPaint;
    }
}
