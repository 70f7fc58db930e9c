/*
 * Forwards edits in three text fields to the fragment: after each change to the phone code, new
 * password and confirmation fields, the matching FindPasswordFragment method receives the field's
 * Editable. The constructor stores each view together with the watcher it attached. That lets
 * unbind detach exactly those watchers and then drop every reference. unbind may run once and
 * throws on a repeat.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class FindPasswordFragment_ViewBinding implements Unbinder {
  private FindPasswordFragment target;

  /**
   * Each view is kept next to its watcher, because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View phoneCodeView;

  private TextWatcher phoneCodeWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordWatcher;

  private View sureNewPasswordView;

  private TextWatcher sureNewPasswordWatcher;

  public FindPasswordFragment_ViewBinding(final FindPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the fragment method this
    // field feeds.
    view = Utils.findRequiredView(source, R.id.et_reset_phone_code, "method 'phonePasswordChanged'");
    phoneCodeView = view;
    // Only afterTextChanged forwards to the fragment, so the fragment sees the text after the edit
    // is applied; the other two callbacks do nothing.
    phoneCodeWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneCodeWatcher);
    // Same pattern as the phone code field, routed to phoneNewPasswordChanged.
    view = Utils.findRequiredView(source, R.id.et_new_password, "method 'phoneNewPasswordChanged'");
    newPasswordView = view;
    newPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneNewPasswordChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordWatcher);
    // Same pattern again, routed to phoneNewPasswordAgainChanged.
    view = Utils.findRequiredView(source, R.id.et_sure_new_password, "method 'phoneNewPasswordAgainChanged'");
    sureNewPasswordView = view;
    sureNewPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneNewPasswordAgainChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sureNewPasswordWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the watchers are removed, so a repeated call fails at the check
    // above.
    target = null;

    ((TextView) phoneCodeView).removeTextChangedListener(phoneCodeWatcher);
    // The watcher is removed before its reference is dropped, so later typing no longer reaches
    // the fragment.
    phoneCodeWatcher = null;
    phoneCodeView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordWatcher);
    newPasswordWatcher = null;
    newPasswordView = null;
    ((TextView) sureNewPasswordView).removeTextChangedListener(sureNewPasswordWatcher);
    sureNewPasswordWatcher = null;
    sureNewPasswordView = null;
  }
}
