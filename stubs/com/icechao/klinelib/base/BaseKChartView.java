/*
 * Stand-in for klinelib's chart view base class (com.icechao.klinelib.base), which no registry
 * serves. It draws the bars of a BaseKLineChartAdapter with plain Canvas calls: a grid, candles
 * (or a close-price line), optional volume bars, the value axis (IYValueFormatter) and the date
 * axis (DateFormatter). The user drags it sideways (pulling past the oldest bar and letting go
 * tells SlidListener.onSlidLeft), and a tap or long press selects a bar (crosshair, info box,
 * OnSelectedChangedListener).
 */
package com.icechao.klinelib.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.icechao.klinelib.callback.OnSelectedChangedListener;
import com.icechao.klinelib.callback.SlidListener;
import com.icechao.klinelib.entity.IKLine;
import com.icechao.klinelib.formatter.DateFormatter;
import com.icechao.klinelib.formatter.IYValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Draws the bars of a registered BaseKLineChartAdapter, which calls back into this view through
 * the DataObserver methods. scrollX is the shared offset that xOf and indexAt use to map between
 * bar indexes and x positions, with the newest bar at the right edge when it is 0. Each onDraw
 * takes the bars on screen plus one on each side, sets the value range from their highs and lows
 * (or closes in line mode) with a 5% margin, and then draws the grid, the bars, volume, labels and
 * selection. Dragging moves scrollX up to overScrollRange past either end, and letting go springs
 * it back through the OverScroller and calls onSlidLeft or onSlidRight.
 */
public abstract class BaseKChartView extends View implements BaseKLineChartAdapter.DataObserver {

    /** setKlineState: the main area draws a line through the close prices. */
    public static final int KLINE_STATE_LINE = 4102;
    /** setKlineState: the main area draws candles. */
    public static final int KLINE_STATE_CANDLE = 4103;
    /** setCandleHollow: every candle is filled. */
    public static final int CANDLE_SOLID = 6000;
    /** setCandleHollow: rising candles are drawn as outlines, falling ones filled. */
    public static final int CANDLE_HOLLOW_INCREASE = 6001;

    private static final int INCREASE_COLOR = 0xFF03C087;
    private static final int DECREASE_COLOR = 0xFFFF605A;
    private static final int LINE_COLOR = 0xFF4B85D6;
    private static final int TEXT_COLOR = 0xFF8C99A0;
    private static final int SELECTED_COLOR = 0xFF8C99A0;

    private BaseKLineChartAdapter<?> adapter;
    private DateFormatter dateTimeFormatter;
    private IYValueFormatter yValueFormatter;
    private SlidListener slidListener;
    private OnSelectedChangedListener selectedChangedListener;

    private int gridRows = 4;
    private int gridColumns = 4;
    private int klineState = KLINE_STATE_CANDLE;
    private int candleHollow = CANDLE_SOLID;
    private boolean volShow = true;
    private boolean showMarketInfo = true;
    private boolean showSelectedInfoBox = true;
    private boolean showSelectData = true;
    private boolean betterX = true;
    private boolean betterSelectedX = true;
    private boolean animLoadData;
    private boolean scrollEnable = true;
    private boolean loading = true;
    private int logoAlpha = 0x18;
    private float selectedPointRadius;
    private int overScrollRange;

    private final float pointWidth;
    private final float textSize;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint candlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint logoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /** Pixels the bars are moved right from "newest bar at the right edge". */
    private float scrollX;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private boolean longPressing;
    private int selectedIndex = -1;
    private float selectedX;
    private float animProgress = 1f;
    private ValueAnimator loadAnimator;
    private Bitmap logo;

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointWidth = dp(7);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        selectedPointRadius = dp(3);
        gridPaint.setColor(0xFFE6E6E6);
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(textSize);
        candlePaint.setStrokeWidth(Math.max(1, dp(1)));
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.2f));
        selectedPaint.setColor(SELECTED_COLOR);
        selectedPaint.setStrokeWidth(1);
        boxPaint.setColor(0xE61F2630);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        gestureDetector.setIsLongpressEnabled(true);
        dateTimeFormatter = new DateFormatter() {
            private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

            @Override
            public String format(Date date) {
                return format.format(date);
            }
        };
    }

    // ---- settings (each returns the view for chaining) ----

    public BaseKChartView setAdapter(BaseKLineChartAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(this);
        this.adapter = adapter;
        if (adapter != null) adapter.registerObserver(this);
        selectedIndex = -1;
        scrollX = 0;
        invalidate();
        return this;
    }

    /** New data fades in. */
    public BaseKChartView setAnimLoadData(boolean anim) {
        animLoadData = anim;
        return this;
    }

    public BaseKChartView setDateTimeFormatter(DateFormatter formatter) {
        if (formatter != null) dateTimeFormatter = formatter;
        invalidate();
        return this;
    }

    public BaseKChartView setYValueFormatter(IYValueFormatter formatter) {
        yValueFormatter = formatter;
        invalidate();
        return this;
    }

    public BaseKChartView setGridColumns(int columns) {
        gridColumns = Math.max(1, columns);
        invalidate();
        return this;
    }

    public BaseKChartView setGridRows(int rows) {
        gridRows = Math.max(1, rows);
        invalidate();
        return this;
    }

    public BaseKChartView setGridLineColor(int color) {
        gridPaint.setColor(color);
        invalidate();
        return this;
    }

    /** Alpha (0-255) of the app icon drawn faintly behind the bars; 0 hides it. */
    public BaseKChartView setLogoAlpha(int alpha) {
        logoAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
        return this;
    }

    /** true: the vertical grid lines and date labels sit on bar centres and move with the bars. */
    public BaseKChartView setBetterX(boolean betterX) {
        this.betterX = betterX;
        invalidate();
        return this;
    }

    /** true: the selection crosshair snaps to the selected bar's centre; false: it follows the finger. */
    public BaseKChartView setBetterSelectedX(boolean betterSelectedX) {
        this.betterSelectedX = betterSelectedX;
        invalidate();
        return this;
    }

    /** How far (px) the bars can be pulled past either end. */
    public BaseKChartView setOverScrollRange(int range) {
        overScrollRange = Math.max(0, range);
        return this;
    }

    public BaseKChartView setSlidListener(SlidListener listener) {
        slidListener = listener;
        return this;
    }

    public BaseKChartView setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        selectedChangedListener = listener;
        return this;
    }

    /** false: dragging and flinging do nothing (selecting still works). */
    public BaseKChartView setScrollEnable(boolean enable) {
        scrollEnable = enable;
        if (!enable) scroller.forceFinished(true);
        return this;
    }

    /** KLINE_STATE_LINE or KLINE_STATE_CANDLE. */
    public BaseKChartView setKlineState(int state) {
        klineState = state;
        invalidate();
        return this;
    }

    /** CANDLE_SOLID or CANDLE_HOLLOW_INCREASE. */
    public BaseKChartView setCandleHollow(int mode) {
        candleHollow = mode;
        invalidate();
        return this;
    }

    public BaseKChartView setVolShowState(boolean show) {
        volShow = show;
        invalidate();
        return this;
    }

    public BaseKChartView setSelectedPointRadius(float radius) {
        selectedPointRadius = radius;
        invalidate();
        return this;
    }

    /** No box with the selected bar's values. */
    public BaseKChartView hideSelectedInfoBox() {
        showSelectedInfoBox = false;
        invalidate();
        return this;
    }

    /** No value and date labels at the ends of the selection crosshair. */
    public BaseKChartView hideSelectData() {
        showSelectData = false;
        invalidate();
        return this;
    }

    /** No line with the newest bar's prices above the chart. */
    public BaseKChartView hideMarketInfo() {
        showMarketInfo = false;
        invalidate();
        return this;
    }

    /** Stops showing the loading text. */
    public BaseKChartView hideLoading() {
        loading = false;
        invalidate();
        return this;
    }

    // ---- adapter events ----

    @Override
    public void onDataWillChange() {
        scroller.forceFinished(true);
        longPressing = false;
        selectedIndex = -1;
        invalidate();
    }

    @Override
    public void onDataChanged(int addedAtHead, boolean resetShowPosition, boolean resetSelection) {
        if (resetShowPosition) {
            scroller.forceFinished(true);
            scrollX = 0;
        }
        if (resetSelection) {
            selectedIndex = -1;
            longPressing = false;
        } else if (selectedIndex >= 0) {
            selectedIndex += addedAtHead;
        }
        if (selectedIndex >= count()) selectedIndex = -1;
        scrollX = clampScroll(scrollX, 0);
        if (animLoadData && addedAtHead == 0) startLoadAnimation();
        invalidate();
    }

    private void startLoadAnimation() {
        if (loadAnimator != null) loadAnimator.cancel();
        loadAnimator = ValueAnimator.ofFloat(0f, 1f);
        loadAnimator.setDuration(400);
        loadAnimator.addUpdateListener(a -> {
            animProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        loadAnimator.start();
    }

    // ---- geometry ----

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private IKLine item(int i) {
        return adapter.getItem(i);
    }

    private float maxScroll() {
        return Math.max(0, count() * pointWidth - getWidth());
    }

    private float clampScroll(float value, float over) {
        return Math.max(-over, Math.min(maxScroll() + over, value));
    }

    /** The x of bar i's centre. */
    private float xOf(int i) {
        return getWidth() - pointWidth / 2 - (count() - 1 - i) * pointWidth + scrollX;
    }

    /** The bar under x, clamped to the data. */
    private int indexAt(float x) {
        int n = count();
        int i = n - 1 - (int) Math.floor((getWidth() + scrollX - x) / pointWidth);
        return Math.max(0, Math.min(n - 1, i));
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (longPressing) {
                    select(event.getX());
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                longPressing = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                releaseOverScroll();
                break;
            default:
                break;
        }
        return handled || super.onTouchEvent(event);
    }

    /** Lets go of a pull past either end: tells the SlidListener and springs back. */
    private void releaseOverScroll() {
        float max = maxScroll();
        if (scrollX > max) {
            scroller.startScroll((int) scrollX, 0, (int) (max - scrollX), 0, 250);
            postInvalidateOnAnimation();
            if (slidListener != null && scrollEnable) slidListener.onSlidLeft();
        } else if (scrollX < 0) {
            scroller.startScroll((int) scrollX, 0, (int) -scrollX, 0, 250);
            postInvalidateOnAnimation();
            if (slidListener != null && scrollEnable) slidListener.onSlidRight();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            postInvalidateOnAnimation();
        }
    }

    private void select(float x) {
        int index = indexAt(x);
        selectedX = betterSelectedX ? xOf(index) : x;
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        invalidate();
        if (changed && selectedChangedListener != null) {
            IKLine k = item(index);
            selectedChangedListener.onSelectedChanged(this, index, k.getOpenPrice(), k.getHighPrice(),
                    k.getLowPrice(), k.getClosePrice(), k.getVolume());
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (selectedIndex >= 0) {
                selectedIndex = -1;
                invalidate();
            } else {
                select(e.getX());
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            longPressing = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            select(e.getX());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (longPressing || !scrollEnable) return longPressing;
            if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            scrollX = clampScroll(scrollX - distanceX, overScrollRange);
            if (selectedIndex >= 0 && betterSelectedX) selectedX = xOf(selectedIndex);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (longPressing || !scrollEnable) return false;
            if (scrollX < 0 || scrollX > maxScroll()) return true;
            scroller.fling((int) scrollX, 0, (int) velocityX, 0, 0, (int) maxScroll(), 0, 0);
            postInvalidateOnAnimation();
            return true;
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float pad = dp(4);

        float mainTop = showMarketInfo ? textHeight + pad * 2 : pad;
        float dateAxisTop = height - textHeight - pad;
        float volHeight = volShow ? (dateAxisTop - mainTop) * 0.2f : 0;
        float mainBottom = dateAxisTop - volHeight - (volShow ? pad * 2 : 0);
        float volTop = mainBottom + pad * 2;

        drawLogo(canvas, width, mainTop, mainBottom);

        int n = count();
        if (n == 0) {
            drawGrid(canvas, width, mainTop, mainBottom, volTop, dateAxisTop, -1, -1);
            if (loading) {
                String text = "加载中…";
                canvas.drawText(text, (width - textPaint.measureText(text)) / 2, (mainTop + mainBottom) / 2, textPaint);
            }
            return;
        }

        // The bars that are (partly) on screen.
        int first = Math.max(0, indexAt(0) - 1);
        int last = Math.min(n - 1, indexAt(width) + 1);
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        float maxVol = 0;
        for (int i = first; i <= last; i++) {
            IKLine k = item(i);
            if (klineState == KLINE_STATE_LINE) {
                max = Math.max(max, k.getClosePrice());
                min = Math.min(min, k.getClosePrice());
            } else {
                max = Math.max(max, k.getHighPrice());
                min = Math.min(min, k.getLowPrice());
            }
            maxVol = Math.max(maxVol, k.getVolume());
        }
        if (max - min < 1e-9f) {
            float spread = Math.abs(max) > 1e-9f ? Math.abs(max) * 0.01f : 1f;
            max += spread;
            min -= spread;
        }
        float margin = (max - min) * 0.05f;
        max += margin;
        min -= margin;

        drawGrid(canvas, width, mainTop, mainBottom, volTop, dateAxisTop, first, last);

        int alpha = (int) (255 * animProgress);
        float valueScale = (mainBottom - mainTop) / (max - min);
        if (klineState == KLINE_STATE_LINE) {
            Path path = new Path();
            for (int i = first; i <= last; i++) {
                float x = xOf(i);
                float y = mainTop + (max - item(i).getClosePrice()) * valueScale;
                if (i == first) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            linePaint.setAlpha(alpha);
            canvas.drawPath(path, linePaint);
        } else {
            float half = pointWidth * 0.35f;
            for (int i = first; i <= last; i++) {
                IKLine k = item(i);
                float x = xOf(i);
                boolean rising = k.getClosePrice() >= k.getOpenPrice();
                candlePaint.setColor(rising ? INCREASE_COLOR : DECREASE_COLOR);
                candlePaint.setAlpha(alpha);
                float high = mainTop + (max - k.getHighPrice()) * valueScale;
                float low = mainTop + (max - k.getLowPrice()) * valueScale;
                float open = mainTop + (max - k.getOpenPrice()) * valueScale;
                float close = mainTop + (max - k.getClosePrice()) * valueScale;
                float top = Math.min(open, close);
                float bottom = Math.max(Math.max(open, close), top + 1);
                boolean hollow = rising && candleHollow == CANDLE_HOLLOW_INCREASE;
                if (hollow) {
                    candlePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(x - half, top, x + half, bottom, candlePaint);
                    canvas.drawLine(x, high, x, top, candlePaint);
                    canvas.drawLine(x, bottom, x, low, candlePaint);
                } else {
                    candlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x - half, top, x + half, bottom, candlePaint);
                    canvas.drawLine(x, high, x, low, candlePaint);
                }
            }
        }

        if (volShow && maxVol > 0) {
            float half = pointWidth * 0.35f;
            candlePaint.setStyle(Paint.Style.FILL);
            for (int i = first; i <= last; i++) {
                IKLine k = item(i);
                float x = xOf(i);
                candlePaint.setColor(k.getClosePrice() >= k.getOpenPrice() ? INCREASE_COLOR : DECREASE_COLOR);
                candlePaint.setAlpha(alpha);
                float top = dateAxisTop - pad - (dateAxisTop - pad - volTop) * (k.getVolume() / maxVol);
                canvas.drawRect(x - half, top, x + half, dateAxisTop - pad, candlePaint);
            }
        }

        // Value axis labels, at the right end of each horizontal grid line.
        for (int r = 0; r <= gridRows; r++) {
            float y = mainTop + (mainBottom - mainTop) * r / gridRows;
            double value = max - (double) (max - min) * r / gridRows;
            String text = formatValue(max, min, value);
            float baseline = r == 0 ? y - fm.ascent : y - fm.descent;
            canvas.drawText(text, width - textPaint.measureText(text) - pad, baseline, textPaint);
        }

        if (showMarketInfo) {
            IKLine k = item(n - 1);
            String text = "开 " + formatValue(max, min, k.getOpenPrice()) + "  高 " + formatValue(max, min, k.getHighPrice())
                    + "  低 " + formatValue(max, min, k.getLowPrice()) + "  收 " + formatValue(max, min, k.getClosePrice());
            canvas.drawText(text, pad, pad - fm.ascent, textPaint);
        }

        if (selectedIndex >= 0 && selectedIndex < n) {
            drawSelection(canvas, width, mainTop, mainBottom, dateAxisTop, max, min, valueScale, fm, pad);
        }
    }

    private void drawGrid(Canvas canvas, int width, float mainTop, float mainBottom, float volTop,
                          float dateAxisTop, int first, int last) {
        for (int r = 0; r <= gridRows; r++) {
            float y = mainTop + (mainBottom - mainTop) * r / gridRows;
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        if (volShow) {
            canvas.drawLine(0, volTop, width, volTop, gridPaint);
            canvas.drawLine(0, dateAxisTop, width, dateAxisTop, gridPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int c = 0; c <= gridColumns; c++) {
            float x = (float) width * c / gridColumns;
            int index = -1;
            // Only where a bar is under the line: no label over the empty part of the chart.
            if (first >= 0 && x >= xOf(0) - pointWidth / 2 && x <= xOf(count() - 1) + pointWidth / 2) {
                index = indexAt(x);
                if (index < first || index > last) index = -1;
                if (betterX && index >= 0) x = xOf(index);
            }
            canvas.drawLine(x, mainTop, x, dateAxisTop, gridPaint);
            if (index >= 0) {
                String text = dateTimeFormatter.format(new Date(item(index).getDate()));
                float textWidth = textPaint.measureText(text);
                float left = Math.max(0, Math.min(width - textWidth, x - textWidth / 2));
                canvas.drawText(text, left, dateAxisTop - fm.ascent, textPaint);
            }
        }
    }

    private void drawSelection(Canvas canvas, int width, float mainTop, float mainBottom, float dateAxisTop,
                               float max, float min, float valueScale, Paint.FontMetrics fm, float pad) {
        IKLine k = item(selectedIndex);
        float x = betterSelectedX ? xOf(selectedIndex) : selectedX;
        float y = mainTop + (max - k.getClosePrice()) * valueScale;
        canvas.drawLine(x, mainTop, x, dateAxisTop, selectedPaint);
        canvas.drawLine(0, y, width, y, selectedPaint);
        candlePaint.setStyle(Paint.Style.FILL);
        candlePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, selectedPointRadius, candlePaint);
        candlePaint.setColor(LINE_COLOR);
        canvas.drawCircle(x, y, selectedPointRadius * 0.6f, candlePaint);

        float textHeight = fm.descent - fm.ascent;
        Paint whiteText = new Paint(textPaint);
        whiteText.setColor(Color.WHITE);
        if (showSelectData) {
            String value = formatValue(max, min, k.getClosePrice());
            float w = whiteText.measureText(value) + pad * 2;
            RectF valueBox = new RectF(width - w, y - textHeight / 2 - pad / 2, width, y + textHeight / 2 + pad / 2);
            canvas.drawRect(valueBox, boxPaint);
            canvas.drawText(value, valueBox.left + pad, y - (fm.ascent + fm.descent) / 2, whiteText);
            String date = dateTimeFormatter.format(new Date(k.getDate()));
            float dw = whiteText.measureText(date) + pad * 2;
            float left = Math.max(0, Math.min(width - dw, x - dw / 2));
            canvas.drawRect(left, dateAxisTop, left + dw, dateAxisTop + textHeight + pad, boxPaint);
            canvas.drawText(date, left + pad, dateAxisTop - fm.ascent, whiteText);
        }
        if (showSelectedInfoBox) {
            float change = k.getOpenPrice() == 0 ? 0 : (k.getClosePrice() - k.getOpenPrice()) / k.getOpenPrice() * 100;
            String[] lines = {
                    "时间 " + dateTimeFormatter.format(new Date(k.getDate())),
                    "开 " + formatValue(max, min, k.getOpenPrice()),
                    "高 " + formatValue(max, min, k.getHighPrice()),
                    "低 " + formatValue(max, min, k.getLowPrice()),
                    "收 " + formatValue(max, min, k.getClosePrice()),
                    "涨跌幅 " + String.format(Locale.ROOT, "%.2f%%", change),
                    "量 " + String.format(Locale.ROOT, "%.2f", k.getVolume())};
            float boxWidth = 0;
            for (String line : lines) boxWidth = Math.max(boxWidth, whiteText.measureText(line));
            boxWidth += pad * 2;
            float boxHeight = lines.length * textHeight + pad * 2;
            // On the side away from the selected bar.
            float left = x < width / 2f ? width - boxWidth - pad : pad;
            canvas.drawRect(left, mainTop + pad, left + boxWidth, mainTop + pad + boxHeight, boxPaint);
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], left + pad, mainTop + pad * 2 + i * textHeight - fm.ascent, whiteText);
            }
        }
    }

    private void drawLogo(Canvas canvas, int width, float top, float bottom) {
        if (logoAlpha == 0) return;
        if (logo == null) {
            Drawable icon = getContext().getApplicationInfo().loadIcon(getContext().getPackageManager());
            int size = (int) dp(48);
            if (icon == null || size <= 0) return;
            logo = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(logo);
            icon.setBounds(0, 0, size, size);
            icon.draw(c);
        }
        logoPaint.setAlpha(logoAlpha);
        canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, (top + bottom - logo.getHeight()) / 2f, logoPaint);
    }

    private String formatValue(float max, float min, double value) {
        if (yValueFormatter != null) return yValueFormatter.format(max, min, value);
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
