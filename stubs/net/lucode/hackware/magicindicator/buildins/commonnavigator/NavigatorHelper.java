// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): turns page changes
// into each tab's selected state and how far it is entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import java.util.Arrays;

/**
 * Each tab has a progress from 0 (left) to 1 (entered): the page at position has 1 - offset, the
 * next one offset, every other 0. A rising progress is reported as onEnter, a falling one as
 * onLeave, and only changes are reported.
 */
class NavigatorHelper {

    interface Listener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private static final int UNKNOWN = -1;

    private final Listener mListener;
    private int mTotalCount;
    private int mCurrentIndex;
    private float mLastPositionSum;
    private float[] mProgress = new float[0];
    private int[] mSelected = new int[0];

    NavigatorHelper(Listener listener) {
        mListener = listener;
    }

    /** Starts over for totalCount tabs: every tab's state is reported again on the next change. */
    void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mProgress = new float[totalCount];
        Arrays.fill(mProgress, UNKNOWN);
        mSelected = new int[totalCount];
        Arrays.fill(mSelected, UNKNOWN);
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
    }

    int getCurrentIndex() {
        return mCurrentIndex;
    }

    void onPageSelected(int position) {
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            int selected = i == position ? 1 : 0;
            if (mSelected[i] != selected) {
                mSelected[i] = selected;
                if (selected == 1) {
                    mListener.onSelected(i, mTotalCount);
                } else {
                    mListener.onDeselected(i, mTotalCount);
                }
            }
        }
    }

    void onPageScrolled(int position, float positionOffset) {
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastPositionSum;
        mLastPositionSum = sum;
        for (int i = 0; i < mTotalCount; i++) {
            float progress;
            if (i == position) {
                progress = 1f - positionOffset;
            } else if (i == position + 1) {
                progress = positionOffset;
            } else {
                progress = 0f;
            }
            float last = mProgress[i];
            if (progress == last) {
                continue;
            }
            mProgress[i] = progress;
            if (last == UNKNOWN ? progress > 0f : progress > last) {
                mListener.onEnter(i, mTotalCount, progress, leftToRight);
            } else {
                mListener.onLeave(i, mTotalCount, 1f - progress, leftToRight);
            }
        }
    }
}
