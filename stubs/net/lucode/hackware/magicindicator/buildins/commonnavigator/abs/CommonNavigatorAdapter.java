// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): supplies the tabs and
// the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The tab at index; it must be a View to be shown. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, or null for none; it must be a View to be shown. */
    public abstract IPagerIndicator getIndicator(Context context);
}
