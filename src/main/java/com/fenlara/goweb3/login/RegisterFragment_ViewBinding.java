/*
 * Wires a RegisterFragment's widgets to its handler methods with ButterKnife. Two compound buttons
 * report their checked state to the password visibility methods, and five text views report each
 * finished edit to the matching text change method. The constructor keeps every bound view, and
 * for each text view the exact TextWatcher it added, because unbind needs those same objects to
 * detach the listeners. unbind may run at most once; after it, the fragment no longer receives
 * callbacks from these widgets.
 */
package com.fenlara.goweb3.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private RegisterFragment target;

  private View view7f0a00f3;

  private View view7f0a00f4;

  private View view7f0a01f3;

  /**
   * The watcher is kept alongside its view because removeTextChangedListener needs the same
   * instance that was added; a newly created watcher would not match.
   */
  private TextWatcher view7f0a01f3TextWatcher;

  private View view7f0a01f2;

  private TextWatcher view7f0a01f2TextWatcher;

  private View view7f0a01f0;

  private TextWatcher view7f0a01f0TextWatcher;

  private View view7f0a01f1;

  private TextWatcher view7f0a01f1TextWatcher;

  private View view7f0a01ef;

  private TextWatcher view7f0a01efTextWatcher;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    TextWatcher watcher;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the handler
    // in that error message. The cast below assumes the widget is a CompoundButton.
    view = Utils.findRequiredView(source, R.id.cb_register_password_visible, "method 'passwordIsVisible'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded. The button argument is dropped because each
        // listener is tied to a single handler.
        target.passwordIsVisible(p1);
      }
    });
    // Stored so that unbind can clear this listener later.
    view7f0a00f3 = view;
    view = Utils.findRequiredView(source, R.id.cb_register_password_visible_again, "method 'passwordAgainIsVisible'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.passwordAgainIsVisible(p1);
      }
    });
    view7f0a00f4 = view;
    view = Utils.findRequiredView(source, R.id.et_register_server_phone, "method 'phoneTextChanged'");
    // Only afterTextChanged forwards anything, and the other two callbacks are empty. Handlers
    // therefore get the whole edited text once per change rather than the changed range.
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is the view's own text buffer, passed through as is, so the handler reads
        // the current content.
        target.phoneTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view7f0a01f3 = view;
    view7f0a01f3TextWatcher = watcher;
    view = Utils.findRequiredView(source, R.id.et_register_phone_code, "method 'phoneCodeChanged'");
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneCodeChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view7f0a01f2 = view;
    view7f0a01f2TextWatcher = watcher;
    view = Utils.findRequiredView(source, R.id.et_register_password, "method 'phonePasswordChanged'");
    watcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(watcher);
    view7f0a01f0 = view;
    view7f0a01f0TextWatcher = watcher;
    view = Utils.findRequiredView(source, R.id.et_register_password_again, "method 'phonePasswordAgainChanged'");
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phonePasswordAgainChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view7f0a01f1 = view;
    view7f0a01f1TextWatcher = watcher;
    view = Utils.findRequiredView(source, R.id.et_register_invite_code, "method 'phoneInviteCodeChange'");
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneInviteCodeChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    view7f0a01ef = view;
    view7f0a01efTextWatcher = watcher;
  }

  @Override
  public void unbind() {
    // Without this check, a second call would cast and detach views that are already null. The
    // check turns that case into an explicit IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    target = null;

    ((CompoundButton) view7f0a00f3).setOnCheckedChangeListener(null);
    view7f0a00f3 = null;
    ((CompoundButton) view7f0a00f4).setOnCheckedChangeListener(null);
    view7f0a00f4 = null;
    ((TextView) view7f0a01f3).removeTextChangedListener(view7f0a01f3TextWatcher);
    view7f0a01f3TextWatcher = null;
    view7f0a01f3 = null;
    ((TextView) view7f0a01f2).removeTextChangedListener(view7f0a01f2TextWatcher);
    view7f0a01f2TextWatcher = null;
    view7f0a01f2 = null;
    ((TextView) view7f0a01f0).removeTextChangedListener(view7f0a01f0TextWatcher);
    view7f0a01f0TextWatcher = null;
    view7f0a01f0 = null;
    ((TextView) view7f0a01f1).removeTextChangedListener(view7f0a01f1TextWatcher);
    view7f0a01f1TextWatcher = null;
    view7f0a01f1 = null;
    ((TextView) view7f0a01ef).removeTextChangedListener(view7f0a01efTextWatcher);
    view7f0a01efTextWatcher = null;
    view7f0a01ef = null;
  }
}
