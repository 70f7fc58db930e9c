/*
 * Attaches a text watcher to the etCount field of a TradingUserSellFragment so each edit calls the
 * fragment's moneyChanged with the field's Editable; unbind removes that watcher and clears the
 * stored references.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class TradingUserSellFragment_ViewBinding implements Unbinder {
  private TradingUserSellFragment target;

  private View view7f0a01c9;

  private TextWatcher view7f0a01c9TextWatcher;

  public TradingUserSellFragment_ViewBinding(final TradingUserSellFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no etCount view; the cast below also needs it to be a TextView.
    view = Utils.findRequiredView(source, R.id.etCount, "method 'moneyChanged'");
    view7f0a01c9 = view;
    view7f0a01c9TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a01c9TextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01c9).removeTextChangedListener(view7f0a01c9TextWatcher);
    view7f0a01c9TextWatcher = null;
    view7f0a01c9 = null;
  }
}
