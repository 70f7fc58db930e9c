// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): ties a MagicIndicator
// to a ViewPager so that the tabs follow the pager's page changes.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /** Forwards every page change of viewPager to magicIndicator, starting from its current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        int current = viewPager.getCurrentItem();
        magicIndicator.onPageSelected(current);
        magicIndicator.onPageScrolled(current, 0f, 0);
    }
}
