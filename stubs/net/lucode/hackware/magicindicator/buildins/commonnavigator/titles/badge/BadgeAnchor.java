// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the edge of a tab,
// or of its content, that a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
