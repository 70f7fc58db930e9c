/*
 * Draws a row of five stars from a single float mark and, when interactive, turns touch positions
 * into whole marks. Star size and gap come from dp at construction and set both the measured size
 * and the x pitch that onMeasure, onTouchEvent and onDraw share. A touch goes through setStarMark,
 * which clamps and redraws, and then the listener hears the new mark. onDraw rebuilds the shared
 * starPath for each star, paints it grey, then paints the filled share through a clip.
 */
package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5; a fractional mark fills part of a star. While an
 * OnStarChangeListener is set the user can pick a whole mark by touching or dragging, and the
 * listener hears each new mark; without one the bar only shows.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = Color.parseColor("#FFB800");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private final int starSize;
    private final int starDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starMark = 0f;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Stars are 18 dp and gaps 6 dp; at density 2 that is 36 px and 12 px, a pitch of 48 px
        // per star.
        starSize = Math.round(18 * density);
        starDistance = Math.round(6 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows mark, kept within 0..5. The listener is not told.
     */
    public void setStarMark(float mark) {
        // Out-of-range marks are clamped, so 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public void setStarMark(int mark) {
        setStarMark((float) mark);
    }

    public float getStarMark() {
        return starMark;
    }

    public OnStarChangeListener getOnStarChangeListener() {
        return onStarChangeListener;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the content is 5*36 + 4*12 = 228 px wide and 36 px high; resolveSize lets
        // an exact or smaller parent spec override it.
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starDistance * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar, or one without a listener, falls back to plain View touch handling.
        if (onStarChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // A touch inside star n (1-based) gives mark n; left of the first star gives 1.
            float x = event.getX() - getPaddingLeft();
            // With a 48 px pitch, x=50 gives ceil(1.04)=2, while x=40 (in the gap after star 1)
            // gives 1; x at or left of zero gives at most 0 and is clamped up to 1.
            int mark = (int) Math.ceil(x / (starSize + starDistance));
            mark = Math.max(1, Math.min(STAR_COUNT, mark));
            // The listener fires only when the mark changes, so dragging inside one star reports
            // it once.
            if (mark != starMark) {
                setStarMark(mark);
                onStarChangeListener.onStarChange(starMark);
            }
            // Stops a scrolling parent from taking over the drag once the finger is down on the
            // bar.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            // Tap completion goes through performClick, so a click listener set on the view still
            // runs.
            performClick();
        }
        // Every other action is consumed too while the bar is interactive.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starDistance);
            buildStar(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // For mark 3.5, stars 0–2 get 1, star 3 gets 0.5 and star 4 gets 0 (clamped from
            // -0.5), so only the first four are painted in colour.
            float filled = Math.max(0f, Math.min(1f, starMark - i));
            if (filled > 0f) {
                canvas.save();
                // The clip keeps the left filled*starSize px of the star, giving a partly filled
                // star for a fractional mark.
                canvas.clipRect(left, top, left + starSize * filled, top + starSize);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the starSize square at (left, top), point up.
     */
    private void buildStar(float left, float top) {
        starPath.reset();
        float radius = starSize / 2f;
        // The inner points sit at 0.4 of the outer radius; the ten vertices alternate outer and
        // inner every 36 degrees, starting at -90 so the first point is at the top.
        float inner = radius * 0.4f;
        float cx = left + radius;
        float cy = top + radius;
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = (k % 2 == 0) ? radius : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
