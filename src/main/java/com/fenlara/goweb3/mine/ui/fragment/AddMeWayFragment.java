/*
 * Shows three switches that each stand for a code, "2", "3" or "4", kept in a string set saved in
 * shared preferences under SP_SECRET_SETTING. The presenter is injected in setupFragmentComponent.
 * initData then asks the presenter for the user's profile, restores the switch states from the
 * saved set and attaches listeners. The profile comes back through onGetServerEntity and is kept
 * for later. Each toggle saves the set and, once a profile is held, sends an edit request that
 * copies the profile and replaces only the verify type and the joined code string.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.login.EditUserInfo;
import com.fenlara.goweb3.login.LoginResult;
import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.fenlara.goweb3.mine.mvp.module.MineModule;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.game.pwy.di.component.DaggerMineComponent;
import com.zennolin.mcas.base.BaseSupportFragment;
import com.zennolin.mcas.di.component.AppComponent;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin;
import com.netease.nim.uikit.skin.SwitchButton;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AddMeWayFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.sb_group_chat)
    SwitchButton groupChatBtn;
    @BindView(R.id.sb_add_me_qr_code)
    SwitchButton qrCodeBtn;
    @BindView(R.id.sb_business_card)
    SwitchButton businessBtn;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.common_title)
    ConstraintLayout common_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Holds the codes of the switches that are on; it is saved back to preferences after each
     * toggle.
     */
    private Set<String> settingSet = new HashSet<>();
    private QMUITipDialog loadDialog;
    /**
     * Comma-joined copy of settingSet; a HashSet keeps no order, so the set {"2","4"} may join as
     * "2,4" or "4,2".
     */
    private String endStr;
    /**
     * Stays null until onGetServerEntity gets a LoginResult; updateInfo sends nothing while it is
     * null.
     */
    private LoginResult result;
    /**
     * 0 when SP_ADD_FRIEND_NEED_CHECK is true, which is also its value when the key is absent, and
     * 1 otherwise.
     */
    private int verifyType;

    public static AddMeWayFragment newInstance() {
        return new AddMeWayFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_me_way, container, false);
        ButterKnife.bind(view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title);
        initDialog();
        // The profile arrives later through onGetServerEntity; a switch toggled before then is
        // saved locally but not sent.
        mPresenter.requestUserInfo();
        // copy, since the stored set may be immutable and must not be modified in place
        settingSet = new HashSet<>(SPUtils.getInstance().getStringSet("SP_SECRET_SETTING"));
        // Switch states are set before any listener is attached, so restoring them triggers no
        // save and no edit request.
        if (settingSet.contains("2")) {
            groupChatBtn.setChecked(true);
        } else {
            groupChatBtn.setChecked(false);
        }
        if (settingSet.contains("3")) {
            qrCodeBtn.setChecked(true);
        } else {
            qrCodeBtn.setChecked(false);
        }
        if (settingSet.contains("4")) {
            businessBtn.setChecked(true);
        } else {
            businessBtn.setChecked(false);
        }

        verifyType = SPUtils.getInstance().getBoolean("SP_ADD_FRIEND_NEED_CHECK", true) ? 0 : 1;
        tvTitle.setText(getString(R.string.add_me_way));
        ivBack.setOnClickListener(v -> getActivity().onBackPressed());
        groupChatBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settingSet.add("2");
            } else {
                settingSet.remove("2");
            }
            // Saves the live set after each change, so preferences always match the switch states.
            SPUtils.getInstance().put("SP_SECRET_SETTING", settingSet);
            endStr = String.join(",", settingSet);
            updateInfo();
        });
        qrCodeBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settingSet.add("3");
            } else {
                settingSet.remove("3");
            }
            SPUtils.getInstance().put("SP_SECRET_SETTING", settingSet);
            endStr = String.join(",", settingSet);
            updateInfo();
        });
        businessBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settingSet.add("4");
            } else {
                settingSet.remove("4");
            }
            SPUtils.getInstance().put("SP_SECRET_SETTING", settingSet);
            endStr = String.join(",", settingSet);
            updateInfo();
        });
    }

    private void initDialog() {
        loadDialog = DialogKotlinKt.showGifLoadingDialog(requireContext());
    }

    /**
     * Copies avatar, nickname, sex, signature, wechat and birthday from the last fetched profile,
     * so the request leaves those fields as the server last returned them.
     */
    private void updateInfo() {
        if (result != null) {
            EditUserInfo info = new EditUserInfo(
                    result.getAvatar(),
                    result.getNickName(),
                    result.getSex(),
                    result.getSignature(),
                    verifyType,
                    endStr,
                    result.getWechat(),
                    result.getBirthday());
            mPresenter.requestEditUserInfoSetting(info);
        }
    }

    /**
     * The remaining MineContract.View callbacks are left empty; this screen reacts to none of
     * them.
     */
    @Override
    public void isAddData(boolean isAddData) {

    }

    @Override
    public void onGetAvatarUrl(String avatarUrl) {

    }

    @Override
    public void onNoReallyNameDialog() {

    }

    @Override
    public void onGetExchangeData(HomeWalletOwnerExchangeCoin coin, boolean isOwner) {
    }

    @Override
    public void onUpdateAppNetUrl(ArrayList<String> mItems) {

    }

    @Override
    public void onOldPasswordSuccess() {

    }

    @Override
    public void showLoading() {
        // loadDialog is created by initDialog inside initData, so this relies on initData having
        // run first.
        loadDialog.show();
    }

    @Override
    public void hideLoading() {
        loadDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        CommonUtil.showDarkToasty(requireContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetServerEntity(Object result) {
        // Results of any other type are ignored and leave the stored profile as it was.
        if (result instanceof LoginResult) {
            this.result = (LoginResult)result;
        }
    }
}
