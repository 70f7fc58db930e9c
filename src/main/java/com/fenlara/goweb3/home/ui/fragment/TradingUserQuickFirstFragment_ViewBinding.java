/*
 * Wires two text fields of a TradingUserQuickFirstFragment to its handlers. The constructor looks
 * up each field by id, attaches a TextWatcher whose afterTextChanged forwards the Editable to the
 * fragment, and keeps view and watcher in fields so unbind can detach exactly those listeners
 * later.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class TradingUserQuickFirstFragment_ViewBinding implements Unbinder {
  private TradingUserQuickFirstFragment target;

  private View view7f0a01fe;

  private TextWatcher view7f0a01feTextWatcher;

  private View view7f0a01ff;

  private TextWatcher view7f0a01ffTextWatcher;

  public TradingUserQuickFirstFragment_ViewBinding(final TradingUserQuickFirstFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the cast below also needs it
    // to be a TextView.
    view = Utils.findRequiredView(source, R.id.et_trading_merchant_money_limit, "method 'moneyChanged'");
    view7f0a01fe = view;
    view7f0a01feTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.moneyChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01feTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_trading_merchant_nick_name, "method 'onNickNameChanged'");
    view7f0a01ff = view;
    view7f0a01ffTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onNickNameChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ffTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01fe).removeTextChangedListener(view7f0a01feTextWatcher);
    view7f0a01feTextWatcher = null;
    view7f0a01fe = null;
    ((TextView) view7f0a01ff).removeTextChangedListener(view7f0a01ffTextWatcher);
    view7f0a01ffTextWatcher = null;
    view7f0a01ff = null;
  }
}
