/*
 * Fills and clears the two TextView fields of HorizontalMessageWidget by looking up their ids in a
 * source view; the one-argument constructor searches the widget itself.
 */
package com.fenlara.goweb3.base.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public class HorizontalMessageWidget_ViewBinding implements Unbinder {
  private HorizontalMessageWidget target;

  public HorizontalMessageWidget_ViewBinding(HorizontalMessageWidget target) {
    this(target, target);
  }

  public HorizontalMessageWidget_ViewBinding(HorizontalMessageWidget target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not a TextView.
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'mLeftTv'", TextView.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'mRightIv'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalMessageWidget target = this.target;
    // unbind works only once: it drops the target and nulls both fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTv = null;
    target.mRightIv = null;
  }
}
