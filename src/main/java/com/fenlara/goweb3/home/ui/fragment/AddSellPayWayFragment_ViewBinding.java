/*
 * Wires three text fields of an AddSellPayWayFragment's layout to the fragment's change handlers
 * and later detaches them. The constructor finds each field under the given root view, attaches a
 * TextWatcher whose afterTextChanged passes the edited text to the fragment, and stores the view
 * and its watcher as a pair of fields. unbind walks the same pairs to remove every watcher and
 * drop the references, and it can succeed only once per binding object.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class AddSellPayWayFragment_ViewBinding implements Unbinder {
  private AddSellPayWayFragment target;

  private View view7f0a01c6;

  private TextWatcher view7f0a01c6TextWatcher;

  private View view7f0a01c2;

  private TextWatcher view7f0a01c2TextWatcher;

  private View view7f0a01d0;

  private TextWatcher view7f0a01d0TextWatcher;

  public AddSellPayWayFragment_ViewBinding(final AddSellPayWayFragment target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // findRequiredView fails if the layout has no etBank, and the quoted text names the handler in
    // that error; the TextView cast further down also requires the found view to be a text view.
    view = Utils.findRequiredView(source, R.id.etBank, "method 'etBankChanged'");
    view7f0a01c6 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etBankChanged(s);
      }
    };
    view7f0a01c6TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Each finished edit of etAccount calls etMaxAmountChanged with the live Editable; only
    // afterTextChanged does work, so the other two callbacks stay empty.
    view = Utils.findRequiredView(source, R.id.etAccount, "method 'etMaxAmountChanged'");
    view7f0a01c2 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etMaxAmountChanged(s);
      }
    };
    view7f0a01c2TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Edits of etName are routed the same way, to etMaxNumChanged.
    view = Utils.findRequiredView(source, R.id.etName, "method 'etMaxNumChanged'");
    view7f0a01d0 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etMaxNumChanged(s);
      }
    };
    view7f0a01d0TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind() {
    // Nulling target first makes any second unbind fail here; the watchers capture the constructor
    // parameter rather than this field, so they keep reaching the fragment until they are removed
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01c6).removeTextChangedListener(view7f0a01c6TextWatcher);
    view7f0a01c6TextWatcher = null;
    view7f0a01c6 = null;
    ((TextView) view7f0a01c2).removeTextChangedListener(view7f0a01c2TextWatcher);
    view7f0a01c2TextWatcher = null;
    view7f0a01c2 = null;
    ((TextView) view7f0a01d0).removeTextChangedListener(view7f0a01d0TextWatcher);
    view7f0a01d0TextWatcher = null;
    view7f0a01d0 = null;
  }
}
