/*
 * Screen where the user changes the password by typing the old one and then the new one twice.
 * setupFragmentComponent fills mPresenter through a MineComponent, the bound fields come from the
 * layout, and initData sets up the title bar, the loading dialog and the three inputs.
 * clickResetPassword checks the typed values in a fixed order before it hands them to
 * MinePresenter.resetPassword. Of the MineContract.View callbacks, only the loading, message and
 * close ones act here; the rest are left empty.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.fenlara.goweb3.mine.mvp.module.MineModule;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.game.pwy.di.component.DaggerMineComponent;
import com.zennolin.mcas.base.BaseSupportFragment;
import com.zennolin.mcas.di.component.AppComponent;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;

/*重置密码*/
public class ResetPasswordFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.et_old_password)
    EditText mOldPassword;
    @BindView(R.id.et_new_password)
    EditText mNewPassword;
    @BindView(R.id.et_sure_new_pawword)
    EditText mSureNewPasswordEt;
    @BindView(R.id.qbtn_reset_password)
    QMUIRoundButton mResetPasswordBtn;


    /**
     * Created in initData by iniQmuiLoadDialog, so showLoading needs initData to have run first.
     */
    private QMUITipDialog mTipDialog;

    @BindView(R.id.common_title)
    ConstraintLayout common_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvRight)
    TextView tvRight;


    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    private void iniQmuiLoadDialog() {
        // Builds the GIF loading dialog once and keeps it for showLoading and hideLoading.
        // requireContext throws if the fragment is not attached.
        mTipDialog = DialogKotlinKt.showGifLoadingDialog(requireContext());
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a MineComponent that uses this fragment as the MineContract.View through
        // MineModule, then injects this fragment, which fills mPresenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title);
        // Goes through the activity's OnBackPressedDispatcher, so registered back callbacks get
        // the event first.
        ivBack.setOnClickListener(view -> {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        tvTitle.setText(StringUtils.getString(R.string.reset_password));
        tvRight.setText("忘记密码");
        iniQmuiLoadDialog();
        CommonUtil.setEditTextInhibitInputSpace(mOldPassword);
        CommonUtil.setEditTextInhibitInputSpace(mNewPassword);
        CommonUtil.setEditTextInhibitInputSpace(mSureNewPasswordEt);
        tvRight.setOnClickListener(view -> {
            // Opens FindPasswordFragment from the right-hand title text.
            start(FindPasswordFragment.Companion.newInstance());
        });

    }


    /**
     * The first failed check wins. A wrong old password shows old_password_error, then unequal new
     * entries show register_password_not_equals, then a length under six shows register_hint.
     * Example: the old password matches and "abc12" is typed twice, so the length is 5 and the
     * register_hint toast appears; "abc123" typed twice reaches mPresenter.resetPassword.
     */
    @OnClick(R.id.qbtn_reset_password)
    public void clickResetPassword() {
        String oldPassword = mOldPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();
        String sureNewPassword = mSureNewPasswordEt.getText().toString();
        // The typed old password must equal, case-sensitively, the string stored under
        // SP_USER_PASSWORD.
        if (oldPassword.equals(SPUtils.getInstance().getString("SP_USER_PASSWORD"))) {
            if (StringUtils.equals(newPassword, sureNewPassword)) {
                // This runs only once both entries are equal, so checking newPassword alone covers
                // both.
                if (newPassword.length() < 6) {
                    showQMUITipDialog(getString(R.string.register_hint), QMUITipDialog.Builder.ICON_TYPE_FAIL);
                } else {
                    mPresenter.resetPassword(oldPassword, newPassword, sureNewPassword);
                }
            } else {
                showQMUITipDialog(getString(R.string.register_password_not_equals), QMUITipDialog.Builder.ICON_TYPE_FAIL);

            }
        } else {
            showMessage(getString(R.string.old_password_error));
        }
    }


    /**
     * This screen does nothing with these MineContract.View events.
     */
    @Override
    public void onUpdateAppNetUrl(ArrayList<String> urlList) {

    }

    @Override
    public void isAddData(boolean isAddData) {

    }

    @Override
    public void onNoReallyNameDialog() {

    }

    @Override
    public void onGetAvatarUrl(String avatarUrl) {

    }

    @Override
    public void onOldPasswordSuccess() {

    }

    @Override
    public void onGetExchangeData(HomeWalletOwnerExchangeCoin mData, boolean isOwner) {

    }

    /**
     * Both watchers lead to checkLoginBtnStatus. The Editable argument is ignored and the fields
     * are read again.
     */
    void onPhoneChange(Editable s) {
        checkLoginBtnStatus();
    }

    void onPhoneCodeChange(Editable s) {
        checkLoginBtnStatus();
    }

    /**
     * Enables the reset button only when both new-password fields are non-empty. It does not read
     * the old-password field and leaves the length and match rules to clickResetPassword.
     */
    public void checkLoginBtnStatus() {
        String newPassword = mNewPassword.getText().toString();
        String sureNewPassword = mSureNewPasswordEt.getText().toString();
        mResetPasswordBtn.setEnabled(
                !StringUtils.isEmpty(newPassword) && !StringUtils.isEmpty(sureNewPassword)
        );
    }


    /**
     * Shows the message as a dark toast through CommonUtil.
     */
    public void showQMUITipDialog(String message, int iconType) {
        CommonUtil.showDarkToasty(requireContext(), message);
    }

    @Override
    public void showLoading() {
        // Relies on mTipDialog having been created in initData.
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run even before initData has created the dialog.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        CommonUtil.showDarkToasty(requireContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        getActivity().onBackPressed();

    }

    @Override
    public void killMyself() {
        // Leaves the screen by triggering the host activity's back action.
        getActivity().onBackPressed();

    }





}
