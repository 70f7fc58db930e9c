package com.fenlara.goweb3.base.utils;

import android.content.Context;

/**
 * Tab title that shows a badge (e.g. an unread count) over an inner title. The placing of the
 * badge by its x and y rules, and hiding it on select while auto-cancel is on, is MagicIndicator's
 * own BadgePagerTitleView.
 */
public class BadgePagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView {

    public BadgePagerTitleView(Context context) {
        super(context);
    }
}
