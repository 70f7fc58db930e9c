/*
 * Stand-in for klinelib's SlidListener (com.icechao.klinelib.callback): told when the user
 * pulls the chart past its oldest bar (onSlidLeft, time to load older bars) or past its newest
 * bar (onSlidRight) and lets go.
 */
package com.icechao.klinelib.callback;

public interface SlidListener {
    void onSlidLeft();

    void onSlidRight();
}
