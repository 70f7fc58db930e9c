/*
 * Looks up the activity's top bar and content text in a view tree, by default the window's decor
 * view, and assigns them to its fields; unbind clears them again.
 */
package com.fenlara.goweb3.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds ServiceContractActivity's @BindView fields: the top bar and the text of the agreement.
 */
public class ServiceContractActivity_ViewBinding implements Unbinder {
  private ServiceContractActivity target;

  @UiThread
  public ServiceContractActivity_ViewBinding(ServiceContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceContractActivity_ViewBinding(ServiceContractActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, naming the
    // field in the message.
    target.qtbSerciveContract = Utils.findRequiredViewAsType(source, R.id.qtb_sercive_contract, "field 'qtbSerciveContract'", QMUITopBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.qtbSerciveContract = null;
    target.contentTv = null;
  }
}
