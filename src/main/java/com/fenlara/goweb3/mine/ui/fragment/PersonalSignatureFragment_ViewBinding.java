/*
 * Connects the signature input in a PersonalSignatureFragment's view to the fragment's
 * etMaxNumChanged method, and undoes that connection on unbind. The constructor looks up the
 * required view and attaches a TextWatcher. The view and watcher are kept in fields so unbind can
 * remove that same listener.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class PersonalSignatureFragment_ViewBinding implements Unbinder {
  private PersonalSignatureFragment target;

  private View view797;

  private TextWatcher view797TextWatcher;

  public PersonalSignatureFragment_ViewBinding(final PersonalSignatureFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id. The quoted text only names the bound method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.et_sign_content, "method 'etMaxNumChanged'");
    view797 = view;
    view797TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so the fragment sees the whole edited text once per
        // change.
        target.etMaxNumChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view797TextWatcher);
  }

  @Override
  public void unbind() {
    // Because the first unbind nulls target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view797).removeTextChangedListener(view797TextWatcher);
    view797TextWatcher = null;
    view797 = null;
  }
}
