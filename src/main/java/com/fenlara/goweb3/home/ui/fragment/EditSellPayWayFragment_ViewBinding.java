/*
 * Attaches change handlers of an EditSellPayWayFragment to three text fields in its layout and
 * removes them again. The constructor looks up each field under the root view, registers a
 * TextWatcher that forwards the text to the fragment once an edit completes, and keeps the view
 * together with its watcher. unbind uses those stored pairs to detach each watcher and clear every
 * reference, and a binding object may be unbound only once.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class EditSellPayWayFragment_ViewBinding implements Unbinder {
  private EditSellPayWayFragment target;

  private View view7f0a01c6;

  private TextWatcher view7f0a01c6TextWatcher;

  private View view7f0a01c2;

  private TextWatcher view7f0a01c2TextWatcher;

  private View view7f0a01d0;

  private TextWatcher view7f0a01d0TextWatcher;

  public EditSellPayWayFragment_ViewBinding(final EditSellPayWayFragment target, View source) {
    this.target = target;

    View view;
    TextWatcher textWatcher;
    // If etBank is missing from the layout, findRequiredView fails with a message that includes
    // the quoted handler name; the later cast also fails if the view is not a TextView.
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
    // Completed edits of etAccount call etMaxAmountChanged with the current Editable;
    // beforeTextChanged and onTextChanged are deliberately empty.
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
    // Edits of etName reach etMaxNumChanged through the same pattern.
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
    // Setting target to null first turns a repeated unbind into an IllegalStateException; because
    // each watcher holds the constructor's target parameter, not this field, the fragment keeps
    // receiving calls until the watchers are removed.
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
