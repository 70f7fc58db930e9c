/*
 * Connects the seven views of the suggestion screen to the fragment's fields and later releases
 * them. The constructor looks up each id in the given root view and assigns the typed result to
 * the target. unbind works once: it drops the target reference and then nulls every field, so the
 * fragment stops holding the views.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AppSuggestionFragment_ViewBinding implements Unbinder {
  private AppSuggestionFragment target;

  public AppSuggestionFragment_ViewBinding(AppSuggestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name identifies which binding failed.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_suggestion_content, "field 'contentEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_suggestion_phone, "field 'phoneEt'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_suggestion_add_img, "field 'mRecyclerView'", RecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.qbtn_suggestion, "field 'submitBtn'", QMUIRoundButton.class);
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppSuggestionFragment target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.phoneEt = null;
    target.mRecyclerView = null;
    target.submitBtn = null;
    target.common_title = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
