/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: a paging banner
 * built on ViewPager2. setAdapter gives the page binder, create(list) builds the pages, and
 * setCurrentItem / getCurrentItem speak in page indexes of that list.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** Builds the pages from the list and shows the first one. setAdapter must come first. */
    public void create(List<? extends T> data) {
        if (mAdapter == null) throw new IllegalStateException("BannerViewPager: call setAdapter before create");
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(firstPosition(), false);
    }

    /** Shows the page with this index of the list; an index outside the list is ignored. */
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || item < 0 || item >= mAdapter.getListSize()) return;
        int current = mViewPager.getCurrentItem();
        int target = current - mAdapter.getRealPosition(current) + item;
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    /** The index in the list of the page shown. */
    public int getCurrentItem() {
        if (mAdapter == null || mAdapter.getListSize() == 0) return 0;
        return mAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    /** Page 0 of the list, in the middle round when looping so both directions can be swiped. */
    private int firstPosition() {
        if (!mAdapter.isLooping()) return 0;
        int size = mAdapter.getListSize();
        return (BaseBannerAdapter.LOOP_ROUNDS / 2) * size;
    }
}
