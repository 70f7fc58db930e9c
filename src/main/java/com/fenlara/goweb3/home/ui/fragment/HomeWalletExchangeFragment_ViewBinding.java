/*
 * Links two amount fields of a HomeWalletExchangeFragment's layout to the fragment's handlers and
 * unlinks them later. The constructor finds each field under the root view, attaches a TextWatcher
 * that forwards text to the fragment after each edit, and keeps the view with its watcher; unbind
 * removes both watchers, clears the references, and throws if called a second time.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class HomeWalletExchangeFragment_ViewBinding implements Unbinder {
  private HomeWalletExchangeFragment target;

  private View view7f0a01a3;

  private TextWatcher view7f0a01a3TextWatcher;

  private View view7f0a01a2;

  private TextWatcher view7f0a01a2TextWatcher;

  public HomeWalletExchangeFragment_ViewBinding(final HomeWalletExchangeFragment target,
      View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // Edits of ed_exchange_send_amount go to sendAddressChanged; a missing view or one that is not
    // a TextView makes construction fail.
    view = Utils.findRequiredView(source, R.id.ed_exchange_send_amount, "method 'sendAddressChanged'");
    view7f0a01a3 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.sendAddressChanged(s);
      }
    };
    view7f0a01a3TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Edits of ed_exchange_receive_amount are handed to sendNumberChanged with the live Editable.
    view = Utils.findRequiredView(source, R.id.ed_exchange_receive_amount, "method 'sendNumberChanged'");
    view7f0a01a2 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.sendNumberChanged(s);
      }
    };
    view7f0a01a2TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind() {
    // target is cleared before the watchers are removed, so only the first unbind gets past this
    // check; the watchers call the constructor's parameter, so they stay active until removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01a3).removeTextChangedListener(view7f0a01a3TextWatcher);
    view7f0a01a3TextWatcher = null;
    view7f0a01a3 = null;
    ((TextView) view7f0a01a2).removeTextChangedListener(view7f0a01a2TextWatcher);
    view7f0a01a2TextWatcher = null;
    view7f0a01a2 = null;
  }
}
