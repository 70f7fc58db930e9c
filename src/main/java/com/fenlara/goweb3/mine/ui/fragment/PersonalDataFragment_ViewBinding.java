/*
 * Wires two tap handlers on PersonalDataFragment: tv_user_name calls copyUserName and
 * tv_invite_code calls copyInviteCode. Both go through DebouncingOnClickListener, which drops
 * rapid repeat clicks. The two views are kept in fields so unbind can remove the listeners and
 * release them.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;

  private View view7f0a0a7d;

  private View view7f0a094b;

  public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'copyUserName'");
    view7f0a0a7d = view;
    // The clicked view is passed to the fragment method as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyUserName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "method 'copyInviteCode'");
    view7f0a094b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyInviteCode(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are cleared here because they hold the fragment; without this the views would
    // keep it reachable.
    view7f0a0a7d.setOnClickListener(null);
    view7f0a0a7d = null;
    view7f0a094b.setOnClickListener(null);
    view7f0a094b = null;
  }
}
