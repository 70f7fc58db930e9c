/*
 * Butter Knife binding for AddMeWayFragment. The constructor copies six views from the inflated
 * source into the fragment's fields, and unbind nulls those same fields so the fragment stops
 * holding the views. The constructor must run before any of these fields are read. unbind succeeds
 * only once per binding.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.netease.nim.uikit.skin.SwitchButton;

/**
 * Finds each view by id and assigns it to the fragment field. A missing id or a view of the wrong
 * type throws when the binding is created.
 */
public class AddMeWayFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the binding as cleared.
   */
  private AddMeWayFragment target;

  public AddMeWayFragment_ViewBinding(AddMeWayFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message, so a failed lookup names the
    // field that could not be bound.
    target.groupChatBtn = Utils.findRequiredViewAsType(source, R.id.sb_group_chat, "field 'groupChatBtn'", SwitchButton.class);
    target.qrCodeBtn = Utils.findRequiredViewAsType(source, R.id.sb_add_me_qr_code, "field 'qrCodeBtn'", SwitchButton.class);
    target.businessBtn = Utils.findRequiredViewAsType(source, R.id.sb_business_card, "field 'businessBtn'", SwitchButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMeWayFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupChatBtn = null;
    target.qrCodeBtn = null;
    target.businessBtn = null;
    target.ivBack = null;
    target.common_title = null;
    target.tvTitle = null;
  }
}
