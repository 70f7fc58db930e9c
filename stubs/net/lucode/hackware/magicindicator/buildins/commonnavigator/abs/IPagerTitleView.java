// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): one tab of a
// CommonNavigator, told how far it is entered or left while the pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (fully selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (not shown as selected) to 1 (fully entered). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
