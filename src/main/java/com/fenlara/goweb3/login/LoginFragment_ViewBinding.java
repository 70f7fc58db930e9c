/*
 * Connects five views inside a LoginFragment's layout to methods on the fragment, using
 * ButterKnife. A checkbox forwards its checked state to passwordIsVisible. Two views forward
 * debounced clicks, one to getPhoneCode and one to getPhoneCodeArea. Two text fields forward each
 * finished edit to phoneTextChanged or phonePasswordChanged. The constructor attaches every
 * listener and keeps each view and watcher in a field. unbind uses those fields to detach the
 * listeners and drop the references, and it may be called only once.
 */
package com.fenlara.goweb3.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target marks the bindings as live. unbind sets it to null and checks it to reject a
   * second call.
   */
  private LoginFragment target;
  private View cbLoginPasswordVisible;
  private View tvGetPhoneCode;
  private View etPhoneCodeArea;
  private View etLoginServerPhone;
  /**
   * The watcher is kept in a field because removeTextChangedListener needs the exact instance that
   * was added.
   */
  private TextWatcher etLoginServerPhoneTextWatcher;
  private View etLoginServerPassword;
  private TextWatcher etLoginServerPasswordTextWatcher;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout. The quoted text names
    // the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.cb_login_password_visible, "method 'passwordIsVisible'");
    cbLoginPasswordVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The boolean passed on is the checkbox's new checked state.
        target.passwordIsVisible(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "method 'getPhoneCode'");
    tvGetPhoneCode = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // getPhoneCode is not called twice by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone_code_area, "method 'getPhoneCodeArea'");
    etPhoneCodeArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCodeArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_login_server_phone, "method 'phoneTextChanged'");
    etLoginServerPhone = view;
    etLoginServerPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards anything. The fragment receives the whole edited text
        // once per change, not the change ranges.
        target.phoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etLoginServerPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_login_server_password, "method 'phonePasswordChanged'");
    etLoginServerPassword = view;
    etLoginServerPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etLoginServerPasswordTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind call ends here with an exception, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call, even if one of the detach steps
    // below throws.
    target = null;

    ((CompoundButton) cbLoginPasswordVisible).setOnCheckedChangeListener(null);
    cbLoginPasswordVisible = null;
    tvGetPhoneCode.setOnClickListener(null);
    tvGetPhoneCode = null;
    etPhoneCodeArea.setOnClickListener(null);
    etPhoneCodeArea = null;
    ((TextView) etLoginServerPhone).removeTextChangedListener(etLoginServerPhoneTextWatcher);
    etLoginServerPhoneTextWatcher = null;
    etLoginServerPhone = null;
    ((TextView) etLoginServerPassword).removeTextChangedListener(etLoginServerPasswordTextWatcher);
    etLoginServerPasswordTextWatcher = null;
    etLoginServerPassword = null;
  }
}
