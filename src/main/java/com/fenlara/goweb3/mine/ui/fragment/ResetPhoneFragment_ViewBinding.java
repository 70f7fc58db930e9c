/*
 * Connects two text inputs of a ResetPhoneFragment to its handlers and disconnects them on unbind.
 * Edits to et_reset_phone go to phoneTextChanged, and edits to et_reset_phone_code go to
 * phonePasswordChanged. No fragment fields are assigned. Each view is kept with its watcher so
 * unbind can remove that exact listener.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

/*重置手机号*/
public final class ResetPhoneFragment_ViewBinding implements Unbinder {
  private ResetPhoneFragment target;

  private View view641;

  private TextWatcher view641TextWatcher;

  private View view640;

  private TextWatcher view640TextWatcher;

  public ResetPhoneFragment_ViewBinding(final ResetPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and names the bound method in the message.
    view = Utils.findRequiredView(source, R.id.et_reset_phone, "method 'phoneTextChanged'");
    view641 = view;
    view641TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so the handler receives the whole Editable after each
        // edit.
        target.phoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view641TextWatcher);
    // The variable view is reused, so the first input is reached only through view641 from here
    // on.
    view = Utils.findRequiredView(source, R.id.et_reset_phone_code, "method 'phonePasswordChanged'");
    view640 = view;
    view640TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phonePasswordChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view640TextWatcher);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind fail fast instead of removing the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view641).removeTextChangedListener(view641TextWatcher);
    view641TextWatcher = null;
    view641 = null;
    ((TextView) view640).removeTextChangedListener(view640TextWatcher);
    view640TextWatcher = null;
    view640 = null;
  }
}
