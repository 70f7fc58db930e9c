package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * The main screen's bottom bar: Material's BottomNavigationView, addressed by tab position
 * instead of menu item id, and able to follow (and drive) the ViewPager of the tab pages.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    private ViewPager viewPager;
    private OnNavigationItemSelectedListener outerListener;
    /** Set while the bar is moved to follow the pager, so it does not move the pager back. */
    private boolean followingPager = false;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the tab at index (0-based), as if the user tapped it. An index outside the menu is
     * ignored.
     */
    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        if (index < 0 || index >= menu.size()) {
            return;
        }
        setSelectedItemId(menu.getItem(index).getItemId());
    }

    /**
     * The position of the selected tab, or -1 when the menu is empty.
     */
    public int getCurrentItem() {
        return getMenuItemPosition(getSelectedItemId());
    }

    /**
     * The position of the tab with this menu item id, or -1.
     */
    public int getMenuItemPosition(int itemId) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shifting mode on shows only the selected tab's label; off shows every label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Whether the selected tab's icon and label move sideways when it is selected.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Shows or hides all labels (icons only when hidden).
     */
    public void setTextVisibility(boolean visible) {
        setLabelVisibilityMode(visible ? LabelVisibilityMode.LABEL_VISIBILITY_LABELED
                : LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
    }

    /**
     * Icon size in dp.
     */
    public void setIconSize(float dp) {
        setItemIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        outerListener = listener;
        if (viewPager == null) {
            super.setOnNavigationItemSelectedListener(listener);
        }
    }

    /**
     * Ties the bar to the pager of the tab pages: tapping tab i shows page i (smoothly or not) and
     * moving to page i selects tab i. A listener set with setOnNavigationItemSelectedListener hears
     * both, and can refuse a tapped tab.
     */
    public void setupWithViewPager(ViewPager pager, boolean smoothScroll) {
        viewPager = pager;
        super.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                boolean accepted = outerListener == null || outerListener.onNavigationItemSelected(item);
                if (!followingPager && !accepted) {
                    return false;
                }
                int position = getMenuItemPosition(item.getItemId());
                if (!followingPager && position >= 0 && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position, smoothScroll);
                }
                return true;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getCurrentItem() != position) {
                    followingPager = true;
                    setCurrentItem(position);
                    followingPager = false;
                }
            }
        });
    }

    public void setupWithViewPager(ViewPager pager) {
        setupWithViewPager(pager, false);
    }
}
