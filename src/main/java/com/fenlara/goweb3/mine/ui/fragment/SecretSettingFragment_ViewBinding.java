/*
 * Butter Knife binding for SecretSettingFragment. The constructor fills six view fields and
 * installs debounced click listeners on the two rows. It keeps those two row views in its own
 * fields so unbind can detach the listeners later. unbind nulls the fragment's fields and then
 * removes both listeners. It may run only once per binding.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget;
import com.netease.nim.uikit.skin.SwitchButton;

/**
 * Binds the title bar, the two setting rows and the commission switch, and routes clicks on the
 * two rows to onClick. The verification switch is found by hand in initView and is not bound here.
 */
public class SecretSettingFragment_ViewBinding implements Unbinder {
  private SecretSettingFragment target;

  /**
   * Kept only so unbind can clear the listener on this row.
   */
  private View viewAddMeWay;

  private View viewBlacklist;

  public SecretSettingFragment_ViewBinding(final SecretSettingFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. The row is found as a plain View so the listener can be
    // attached, then cast to the field's type.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hrl_add_me_way, "field 'addMeWayHrl' and method 'onClick'");
    target.addMeWayHrl = Utils.castView(view, R.id.hrl_add_me_way, "field 'addMeWayHrl'", HorizontalMessageWidget.class);
    viewAddMeWay = view;
    // The debouncing listener ignores a repeat tap that arrives right after a handled click, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onClick, passing the clicked view as the argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hrl_blacklist, "field 'blackListHrl' and method 'onClick'");
    target.blackListHrl = Utils.castView(view, R.id.hrl_blacklist, "field 'blackListHrl'", HorizontalMessageWidget.class);
    viewBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommissionButton = Utils.findRequiredViewAsType(source, R.id.sb_mine_commission, "field 'mCommissionButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SecretSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.addMeWayHrl = null;
    target.blackListHrl = null;
    target.mCommissionButton = null;

    // Removing the listener drops the anonymous class's captured reference to target. Otherwise
    // the view would keep the fragment reachable after unbind.
    viewAddMeWay.setOnClickListener(null);
    viewAddMeWay = null;
    viewBlacklist.setOnClickListener(null);
    viewBlacklist = null;
  }
}
