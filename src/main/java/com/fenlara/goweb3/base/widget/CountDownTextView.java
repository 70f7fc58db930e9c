package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down a number of seconds, once a second, and tells its listener when it
 * reaches zero. Configured through chained setters, then started with startCountDown.
 * <p>
 * By default the time follows the text the view had when counting started ("Resend 59") and that
 * text comes back at the end; setNoAdditionalText shows the time alone and leaves the view empty
 * at the end.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;

    private boolean needUnit = false;
    private boolean noAdditionalText = false;
    private boolean closeKeepCountDown = false;
    private boolean countDownClickable = false;
    private boolean showFormatTime = false;
    private OnCountDownFinishListener onCountDownFinishListener;

    private CharSequence normalText = "";
    private boolean clickableBefore = true;
    /** SystemClock.elapsedRealtime() at which the count reaches zero; 0 when not counting. */
    private long endTime = 0;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether the time carries units: "59s", "05m 30s", "1h 05m 30s".
     */
    public CountDownTextView setNeedUnit(boolean needUnit) {
        this.needUnit = needUnit;
        return this;
    }

    /**
     * Shows the time alone, without the view's own text, and leaves the view empty at the end.
     */
    public CountDownTextView setNoAdditionalText() {
        this.noAdditionalText = true;
        return this;
    }

    /**
     * Whether the count goes on while the view is off the window (e.g. its page was closed and
     * reopened). When false, leaving the window stops the count without telling the listener.
     */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /**
     * Whether the view can be clicked while counting.
     */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /**
     * Whether the time is shown as minutes and seconds ("05:30", "01:05:30") instead of a number
     * of seconds ("330").
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.onCountDownFinishListener = listener;
        return this;
    }

    /**
     * Counts down from seconds; a count already running starts over. Zero or less finishes at once.
     */
    public void startCountDown(long seconds) {
        if (endTime == 0) {
            normalText = getText();
            clickableBefore = isClickable();
        }
        handler.removeCallbacks(ticker);
        endTime = SystemClock.elapsedRealtime() + Math.max(0, seconds) * 1000;
        setClickable(countDownClickable);
        tick();
    }

    public void startCountDown(int seconds) {
        startCountDown((long) seconds);
    }

    /**
     * Stops counting without telling the listener; the text stays as it is.
     */
    public void stopCountDown() {
        handler.removeCallbacks(ticker);
        if (endTime != 0) {
            endTime = 0;
            setClickable(clickableBefore);
        }
    }

    private void tick() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            finishCountDown();
            return;
        }
        long seconds = (left + 999) / 1000;
        String time = formatTime(seconds);
        setText(noAdditionalText ? time : normalText + time);
        // Next tick when the shown second runs out.
        handler.postDelayed(ticker, left - (seconds - 1) * 1000);
    }

    private void finishCountDown() {
        handler.removeCallbacks(ticker);
        endTime = 0;
        setClickable(clickableBefore);
        setText(noAdditionalText ? "" : normalText);
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.onFinish();
        }
    }

    /**
     * The text of a number of seconds left, following needUnit and showFormatTime.
     */
    protected String formatTime(long seconds) {
        if (!showFormatTime) {
            return needUnit ? seconds + "s" : String.valueOf(seconds);
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (needUnit) {
            return hours > 0
                    ? String.format(Locale.US, "%dh %02dm %02ds", hours, minutes, secs)
                    : String.format(Locale.US, "%02dm %02ds", minutes, secs);
        }
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    protected boolean isNeedUnit() {
        return needUnit;
    }

    protected boolean isShowFormatTime() {
        return showFormatTime;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A count kept across the detach goes on from where the clock is now.
        if (endTime != 0) {
            handler.removeCallbacks(ticker);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        if (!closeKeepCountDown) {
            stopCountDown();
        }
        super.onDetachedFromWindow();
    }
}
