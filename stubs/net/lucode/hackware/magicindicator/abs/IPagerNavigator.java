// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a MagicIndicator
// shows and forwards the pager's page changes to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
