// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the mark drawn under
// (or behind) the tabs of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The laid-out place of each tab, index by index. */
    void onPositionDataProvide(List<PositionData> dataList);
}
