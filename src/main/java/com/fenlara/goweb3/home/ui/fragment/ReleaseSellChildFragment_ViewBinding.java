/*
 * Connects four numeric inputs of a ReleaseSellChildFragment (etCount, etMinAmount, etMaxAmount,
 * etMaxNum) to moneyChanged, etMinAmountChanged, etMaxAmountChanged and etMaxNumChanged. For each
 * input, the constructor finds the required view under source, registers a TextWatcher that
 * forwards only afterTextChanged, and stores both the view and the watcher. unbind walks the same
 * four pairs in the same order, removes each watcher, and clears the fields. The target is cleared
 * first, so a second unbind throws.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class ReleaseSellChildFragment_ViewBinding implements Unbinder {
  private ReleaseSellChildFragment target;

  private View view7f0a01c9;

  private TextWatcher view7f0a01c9TextWatcher;

  private View view7f0a01cf;

  private TextWatcher view7f0a01cfTextWatcher;

  private View view7f0a01cd;

  private TextWatcher view7f0a01cdTextWatcher;

  private View view7f0a01ce;

  private TextWatcher view7f0a01ceTextWatcher;

  public ReleaseSellChildFragment_ViewBinding(final ReleaseSellChildFragment target, View source) {
    this.target = target;

    View view;
    // The etCount input calls moneyChanged, not a method named after the id, so renaming either
    // side means updating this string and call together.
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
        // The fragment receives the full Editable after each change; beforeTextChanged and
        // onTextChanged are left empty, so only the final text reaches the fragment.
        target.moneyChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01c9TextWatcher);
    // The minimum-amount input is bound the same way, with its own watcher field so it can be
    // removed independently.
    view = Utils.findRequiredView(source, R.id.etMinAmount, "method 'etMinAmountChanged'");
    view7f0a01cf = view;
    view7f0a01cfTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.etMinAmountChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01cfTextWatcher);
    // Each input gets a separate TextWatcher, so a change to etMaxAmount triggers only
    // etMaxAmountChanged.
    view = Utils.findRequiredView(source, R.id.etMaxAmount, "method 'etMaxAmountChanged'");
    view7f0a01cd = view;
    view7f0a01cdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a01cdTextWatcher);
    // This is the last binding: once the constructor returns, all four listeners are registered.
    view = Utils.findRequiredView(source, R.id.etMaxNum, "method 'etMaxNumChanged'");
    view7f0a01ce = view;
    view7f0a01ceTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0a01ceTextWatcher);
  }

  @Override
  public void unbind() {
    // Because target is nulled on the first call, calling unbind twice fails fast here instead of
    // removing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01c9).removeTextChangedListener(view7f0a01c9TextWatcher);
    // The watcher is removed before its field is cleared; clearing first would leave the listener
    // attached to the view.
    view7f0a01c9TextWatcher = null;
    view7f0a01c9 = null;
    ((TextView) view7f0a01cf).removeTextChangedListener(view7f0a01cfTextWatcher);
    view7f0a01cfTextWatcher = null;
    view7f0a01cf = null;
    ((TextView) view7f0a01cd).removeTextChangedListener(view7f0a01cdTextWatcher);
    view7f0a01cdTextWatcher = null;
    view7f0a01cd = null;
    ((TextView) view7f0a01ce).removeTextChangedListener(view7f0a01ceTextWatcher);
    view7f0a01ceTextWatcher = null;
    view7f0a01ce = null;
  }
}
