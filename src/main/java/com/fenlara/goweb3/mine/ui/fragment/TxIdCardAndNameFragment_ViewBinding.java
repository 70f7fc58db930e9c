/*
 * Wires two text fields of TxIdCardAndNameFragment: the constructor finds et_tx_face_name and
 * et_tx_face_card in source and gives each a TextWatcher that passes the edited text to
 * phonePasswordChanged and cardChanged respectively. The view and watcher fields let unbind detach
 * exactly those listeners, and unbind may run only once.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class TxIdCardAndNameFragment_ViewBinding implements Unbinder {
  private TxIdCardAndNameFragment target;

  private View etTxFaceNameView;

  private TextWatcher etTxFaceNameWatcher;

  private View etTxFaceCardView;

  private TextWatcher etTxFaceCardWatcher;

  public TxIdCardAndNameFragment_ViewBinding(final TxIdCardAndNameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source lacks this id, and the quoted text names the binding in
    // that error; the view must be a TextView, or the cast below throws.
    view = Utils.findRequiredView(source, R.id.et_tx_face_name, "method 'phonePasswordChanged'");
    etTxFaceNameView = view;
    etTxFaceNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etTxFaceNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_tx_face_card, "method 'cardChanged'");
    etTxFaceCardView = view;
    etTxFaceCardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.cardChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etTxFaceCardWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of calling removeTextChangedListener on views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) etTxFaceNameView).removeTextChangedListener(etTxFaceNameWatcher);
    etTxFaceNameWatcher = null;
    etTxFaceNameView = null;
    ((TextView) etTxFaceCardView).removeTextChangedListener(etTxFaceCardWatcher);
    etTxFaceCardWatcher = null;
    etTxFaceCardView = null;
  }
}
