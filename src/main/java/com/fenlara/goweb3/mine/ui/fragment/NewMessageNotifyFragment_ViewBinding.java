/*
 * Looks up the seven views of NewMessageNotifyFragment by id inside a source view and writes them
 * into the fragment's fields. unbind nulls those same fields. The constructor fails if any id is
 * missing or has the wrong type.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.netease.nim.uikit.skin.SwitchButton;

public class NewMessageNotifyFragment_ViewBinding implements Unbinder {
  private NewMessageNotifyFragment target;

  public NewMessageNotifyFragment_ViewBinding(NewMessageNotifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted field name is used in that error message.
    target.newMessageNotifyBtn = Utils.findRequiredViewAsType(source, R.id.sb_new_message_notify, "field 'newMessageNotifyBtn'", SwitchButton.class);
    target.messageDetailBtn = Utils.findRequiredViewAsType(source, R.id.sb_show_message_detail, "field 'messageDetailBtn'", SwitchButton.class);
    target.newMsgVoiceBtn = Utils.findRequiredViewAsType(source, R.id.sb_new_message_voice, "field 'newMsgVoiceBtn'", SwitchButton.class);
    target.shakeBtn = Utils.findRequiredViewAsType(source, R.id.sb_new_message_shake, "field 'shakeBtn'", SwitchButton.class);
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewMessageNotifyFragment target = this.target;
    // target is copied to a local and cleared before the views are nulled. A second unbind
    // therefore finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMessageNotifyBtn = null;
    target.messageDetailBtn = null;
    target.newMsgVoiceBtn = null;
    target.shakeBtn = null;
    target.common_title = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
