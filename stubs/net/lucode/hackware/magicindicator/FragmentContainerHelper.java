// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): drives MagicIndicators
// from a fragment container instead of a ViewPager, playing the page scroll a pager would make.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    /**
     * This duration is fixed here, while MagicIndicator's helper lets setDuration and
     * setInterpolator replace its 150 ms accelerate-decelerate default.
     */
    private static final int DURATION = 150;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * Selects selectedIndex on every attached indicator; smooth plays the scroll from the last
     * selected index to it, otherwise the indicators jump there.
     */
    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
        // An interrupted scroll restarts here from the last selected index, while MagicIndicator's
        // helper continues from the cancelled animator's current value.
        float from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        if (!smooth) {
            dispatchPageSelected(selectedIndex);
            dispatchPageScrolled(selectedIndex, 0f);
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            return;
        }
        // This stub sends it on every smooth change, while MagicIndicator skips it while a scroll
        // is still running.
        dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        dispatchPageSelected(selectedIndex);
        final ValueAnimator animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            dispatchPageScrolled(position, value - position);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    dispatchPageScrolled(selectedIndex, 0f);
                    dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
        mScrollAnimator = animator;
        animator.start();
    }

    private void dispatchPageSelected(int position) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(position);
        }
    }

    private void dispatchPageScrolled(int position, float offset) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrolled(position, offset, 0);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
