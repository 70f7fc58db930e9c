// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab that knows
// where its content (e.g. its text) lies, so that indicators can wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The content edges are in the coordinates of the tab's parent. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
