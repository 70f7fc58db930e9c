// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the usual navigator,
// a horizontally scrolling strip of tabs from a CommonNavigatorAdapter with its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final NavigatorHelper mNavigatorHelper = new NavigatorHelper(new NavigatorHelper.Listener() {
        @Override
        public void onSelected(int index, int totalCount) {
            IPagerTitleView titleView = getPagerTitleView(index);
            if (titleView != null) {
                titleView.onSelected(index, totalCount);
            }
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            IPagerTitleView titleView = getPagerTitleView(index);
            if (titleView != null) {
                titleView.onDeselected(index, totalCount);
            }
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            IPagerTitleView titleView = getPagerTitleView(index);
            if (titleView != null) {
                titleView.onLeave(index, totalCount, leavePercent, leftToRight);
            }
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            IPagerTitleView titleView = getPagerTitleView(index);
            if (titleView != null) {
                titleView.onEnter(index, totalCount, enterPercent, leftToRight);
            }
        }
    });
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private int mLastPosition;
    private float mLastOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** Sets the adapter; when already on a MagicIndicator the tabs are built again from it. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        mAdapter = adapter;
        if (mTitleContainer != null) {
            init();
        }
    }

    /** The tab at index, or null. */
    private IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    /**
     * This stub always builds a scrolling strip of wrap_content tabs with the indicator beneath
     * them, while MagicIndicator's CommonNavigator also offers adjust mode, which spreads the tabs
     * over the width without scrolling, and setIndicatorOnTop.
     */
    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout strip = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(getContext());
        strip.addView(mIndicatorContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        strip.addView(mTitleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mScrollView.addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mNavigatorHelper.setTotalCount(count);
        mIndicator = null;
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // A tab that is no View still takes its index, so that indices match the pages.
            View view = titleView instanceof View ? (View) titleView : new View(getContext());
            mTitleContainer.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) {
                mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (count > 0) {
            // Shows the page last reported (the first one before any) as selected.
            int current = mNavigatorHelper.getCurrentIndex();
            mLastPosition = current;
            mLastOffset = 0f;
            mNavigatorHelper.onPageSelected(current);
            mNavigatorHelper.onPageScrolled(current, 0f);
        }
    }

    /** Without an exact height (wrap_content) the strip is as tall as its tallest tab. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mTitleContainer != null && mode != MeasureSpec.EXACTLY) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mTitleContainer.measure(unspecified, unspecified);
            int height = mTitleContainer.getMeasuredHeight();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
        }
        scrollToFollow(mLastPosition, mLastOffset);
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            if (child instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) child;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    /** Scrolls the strip so that the tab under the pages' position sits in the middle. */
    private void scrollToFollow(int position, float offset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        int index = Math.min(Math.max(position, 0), mPositionDataList.size() - 1);
        int nextIndex = Math.min(index + 1, mPositionDataList.size() - 1);
        float center = mPositionDataList.get(index).horizontalCenter()
                + (mPositionDataList.get(nextIndex).horizontalCenter()
                - mPositionDataList.get(index).horizontalCenter()) * offset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mLastPosition = position;
        mLastOffset = positionOffset;
        mNavigatorHelper.onPageScrolled(position, positionOffset);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToFollow(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
