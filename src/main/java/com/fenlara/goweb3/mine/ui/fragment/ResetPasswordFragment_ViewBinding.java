/*
 * Binds a ResetPasswordFragment's views and event methods by id, and tears them down again. The
 * constructor fills all eight annotated fields. It attaches TextWatchers on the new-password and
 * confirm inputs that forward afterTextChanged to onPhoneChange and onPhoneCodeChange. It also
 * sets a debouncing click listener on the reset button that calls clickResetPassword. The views
 * and watchers kept in fields let unbind detach exactly those listeners before it nulls the
 * fragment's fields.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlara.goweb3.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Views that carry listeners are kept here, paired with their watchers, only for unbind.
   */
  private View view795;

  private TextWatcher view795TextWatcher;

  private View view796;

  private TextWatcher view796TextWatcher;

  /**
   * The reset button is kept only so unbind can clear its click listener.
   */
  private View view794;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, and names the field in the
    // message.
    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mOldPassword'", EditText.class);
    // Looking the view up once and then casting it lets the same view serve as the field value and
    // as the watcher host.
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mNewPassword' and method 'onPhoneChange'");
    target.mNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
    view795 = view;
    view795TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view795TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_sure_new_pawword, "field 'mSureNewPasswordEt' and method 'onPhoneCodeChange'");
    target.mSureNewPasswordEt = Utils.castView(view, R.id.et_sure_new_pawword, "field 'mSureNewPasswordEt'", EditText.class);
    view796 = view;
    view796TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneCodeChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view796TextWatcher);
    view = Utils.findRequiredView(source, R.id.qbtn_reset_password, "field 'mResetPasswordBtn' and method 'clickResetPassword'");
    target.mResetPasswordBtn = Utils.castView(view, R.id.qbtn_reset_password, "field 'mResetPasswordBtn'", QMUIRoundButton.class);
    view794 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread's next
    // frame, so a double tap does not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResetPassword();
      }
    });
    // The title bar views are bound only as fields, with no listeners. The fragment attaches its
    // own listeners in initData.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object lives on.
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mSureNewPasswordEt = null;
    target.mResetPasswordBtn = null;
    target.common_title = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvRight = null;

    ((TextView) view795).removeTextChangedListener(view795TextWatcher);
    view795TextWatcher = null;
    view795 = null;
    ((TextView) view796).removeTextChangedListener(view796TextWatcher);
    view796TextWatcher = null;
    view796 = null;

    // Clearing the click listener drops the anonymous listener's hold on target.
    view794.setOnClickListener(null);
    view794 = null;
  }
}
