/*
 * Wires three text fields of the edit-payment-ways screen to handler methods on the fragment. The
 * constructor finds each view, attaches a TextWatcher that forwards only afterTextChanged, and
 * keeps both view and watcher in fields. unbind uses those fields to detach the watchers again,
 * and it may run once per binding.
 */
package com.fenlara.goweb3.quickly.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class QuicklyTradeEditPaymentWaysFragment_ViewBinding implements Unbinder {
  private QuicklyTradeEditPaymentWaysFragment target;

  /**
   * Each view is kept next to its watcher so that unbind can remove exactly the listener it added.
   */
  private View edPaymentWaysType;

  private TextWatcher edPaymentWaysTypeTextWatcher;

  private View etPaymentWaysName;

  private TextWatcher etPaymentWaysNameTextWatcher;

  private View etPaymentWaysAccount;

  private TextWatcher etPaymentWaysAccountTextWatcher;

  public QuicklyTradeEditPaymentWaysFragment_ViewBinding(final QuicklyTradeEditPaymentWaysFragment target,
      View source) {
    // The watchers below call the constructor parameter target, not this field, so clearing the
    // field in unbind does not silence them. Only removing the listeners does that.
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id, and it uses the
    // quoted text to name the missing binding. The cast further down needs the view to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.ed_quick_trade_edit_payment_ways_type, "method 'etBankChanged'");
    edPaymentWaysType = view;
    edPaymentWaysTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        // The other two callbacks do nothing, so the handler sees only the finished Editable after
        // each change.
        target.etBankChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(edPaymentWaysTypeTextWatcher);
    // The name field forwards to etMaxAmountChanged, following the pairing given in the
    // description string.
    view = Utils.findRequiredView(source, R.id.et_quick_trade_edit_payment_ways_name, "method 'etMaxAmountChanged'");
    etPaymentWaysName = view;
    etPaymentWaysNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.etMaxAmountChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(etPaymentWaysNameTextWatcher);
    // The account field forwards to etMaxNumChanged.
    view = Utils.findRequiredView(source, R.id.et_quick_trade_edit_payment_ways_account, "method 'etMaxNumChanged'");
    etPaymentWaysAccount = view;
    etPaymentWaysAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.etMaxNumChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(etPaymentWaysAccountTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) edPaymentWaysType).removeTextChangedListener(edPaymentWaysTypeTextWatcher);
    edPaymentWaysTypeTextWatcher = null;
    edPaymentWaysType = null;
    ((TextView) etPaymentWaysName).removeTextChangedListener(etPaymentWaysNameTextWatcher);
    etPaymentWaysNameTextWatcher = null;
    etPaymentWaysName = null;
    ((TextView) etPaymentWaysAccount).removeTextChangedListener(etPaymentWaysAccountTextWatcher);
    etPaymentWaysAccountTextWatcher = null;
    etPaymentWaysAccount = null;
  }
}
