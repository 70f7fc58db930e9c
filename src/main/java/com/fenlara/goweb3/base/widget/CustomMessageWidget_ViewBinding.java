/*
 * Wires CustomMessageWidget's two TextView fields to their views and releases them again.
 * ButterKnife.bind finds this class by name and calls the two-argument constructor. That
 * constructor looks up each id under source and throws if a view is missing or has the wrong type;
 * unbind nulls both fields.
 */
package com.fenlara.goweb3.base.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public class CustomMessageWidget_ViewBinding implements Unbinder {
    private CustomMessageWidget target;

    public CustomMessageWidget_ViewBinding(CustomMessageWidget target) {
        // The widget is its own view root, so it acts as both target and source.
        this(target, target);
    }

    public CustomMessageWidget_ViewBinding(CustomMessageWidget target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the lookup fails.
        target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'mLeftTv'", TextView.class);
        target.mRightIv = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'mRightIv'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomMessageWidget target = this.target;
        // target is nulled on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftTv = null;
        target.mRightIv = null;
    }
}
