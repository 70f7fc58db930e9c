/*
 * Connects VerifyPhoneFragment's et_verify_phone_code field to its phonePasswordChanged method
 * through a TextWatcher that forwards the text after every change; unbind detaches that watcher
 * and drops the references, so the binding no longer holds the fragment or the view.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class VerifyPhoneFragment_ViewBinding implements Unbinder {
  private VerifyPhoneFragment target;

  private View etVerifyPhoneCodeView;

  private TextWatcher etVerifyPhoneCodeWatcher;

  public VerifyPhoneFragment_ViewBinding(final VerifyPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the cast further down needs the view to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.et_verify_phone_code, "method 'phonePasswordChanged'");
    etVerifyPhoneCodeView = view;
    etVerifyPhoneCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phonePasswordChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etVerifyPhoneCodeWatcher);
  }

  @Override
  public void unbind() {
    // Stops a second unbind, which would otherwise call removeTextChangedListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) etVerifyPhoneCodeView).removeTextChangedListener(etVerifyPhoneCodeWatcher);
    etVerifyPhoneCodeWatcher = null;
    etVerifyPhoneCodeView = null;
  }
}
