/*
 * Connects the title and content inputs of a ReleaseDescriptionAddFragment to its titleChanged and
 * contentChanged methods. The constructor looks up each required view under source, registers a
 * TextWatcher that forwards only afterTextChanged, and keeps both the view and the watcher in
 * fields. unbind uses those fields to remove exactly the listeners that were added. It may run
 * only once after construction, because a second call throws.
 */
package com.fenlara.goweb3.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;

public final class ReleaseDescriptionAddFragment_ViewBinding implements Unbinder {
  private ReleaseDescriptionAddFragment target;

  private View view7f0a01a8;

  private TextWatcher view7f0a01a8TextWatcher;

  private View view7f0a01a7;

  private TextWatcher view7f0a01a7TextWatcher;

  public ReleaseDescriptionAddFragment_ViewBinding(final ReleaseDescriptionAddFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source, and the description string names the
    // bound method in that failure message.
    view = Utils.findRequiredView(source, R.id.ed_release_description_add_title, "method 'titleChanged'");
    view7f0a01a8 = view;
    view7f0a01a8TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // Only the after-change callback forwards; the fragment receives the whole Editable after
      // each edit, not the changed range.
      @Override
      public void afterTextChanged(Editable s) {
        target.titleChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01a8TextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_release_description_add_content, "method 'contentChanged'");
    view7f0a01a7 = view;
    view7f0a01a7TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.contentChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01a7TextWatcher);
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f0a01a8).removeTextChangedListener(view7f0a01a8TextWatcher);
    // The fields are cleared only after the listener is removed, so the binding keeps no reference
    // to the view once unbound.
    view7f0a01a8TextWatcher = null;
    view7f0a01a8 = null;
    ((TextView) view7f0a01a7).removeTextChangedListener(view7f0a01a7TextWatcher);
    view7f0a01a7TextWatcher = null;
    view7f0a01a7 = null;
  }
}
