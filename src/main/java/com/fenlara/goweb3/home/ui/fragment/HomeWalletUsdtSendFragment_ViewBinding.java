/*
 * Connects two text fields in a HomeWalletUsdtSendFragment's layout to its sendAddressChanged and
 * sendNumberChanged methods using ButterKnife. For each view, the constructor looks it up in the
 * given root, attaches a TextWatcher that forwards only afterTextChanged, and keeps both the view
 * and the watcher so unbind can detach them. unbind must be called at most once; it drops the
 * target, removes both watchers and clears the references.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class HomeWalletUsdtSendFragment_ViewBinding implements Unbinder {
  private HomeWalletUsdtSendFragment target;

  private View sendAddressView;

  private TextWatcher sendAddressTextWatcher;

  private View sendNumberView;

  private TextWatcher sendNumberTextWatcher;

  public HomeWalletUsdtSendFragment_ViewBinding(final HomeWalletUsdtSendFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // method in that error. The view is later cast to TextView, so the layout must use a TextView
    // or a subclass such as EditText.
    view = Utils.findRequiredView(source, R.id.ed_home_wallet_send_address, "method 'sendAddressChanged'");
    sendAddressView = view;
    sendAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every edit, handing the fragment the field's current Editable; the other two
        // callbacks are left empty.
        target.sendAddressChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sendAddressTextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_wallet_usdt_send_number, "method 'sendNumberChanged'");
    sendNumberView = view;
    sendNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.sendNumberChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sendNumberTextWatcher);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with this exception instead of removing the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) sendAddressView).removeTextChangedListener(sendAddressTextWatcher);
    sendAddressTextWatcher = null;
    sendAddressView = null;
    ((TextView) sendNumberView).removeTextChangedListener(sendNumberTextWatcher);
    sendNumberTextWatcher = null;
    sendNumberView = null;
  }
}
