/*
 * Runs the privacy settings screen: two switches restored from SPUtils preferences, and two rows
 * that open further fragments. Dagger injection supplies mPresenter, and initData then asks it for
 * user info; the LoginResult that comes back through onGetServerEntity is kept in result. Toggling
 * the friend-check switch saves the choice locally and, once result is set, sends an EditUserInfo
 * built from that profile plus the new verify type and the stored add-way set. The commission
 * switch changes only a local preference.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SecretSettingFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.common_title)
    ConstraintLayout common_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.hrl_add_me_way)
    HorizontalMessageWidget addMeWayHrl;
    @BindView(R.id.hrl_blacklist)
    HorizontalMessageWidget blackListHrl;
    @BindView(R.id.sb_mine_commission)
    SwitchButton mCommissionButton;

    private RxErrorHandler mRxErrorHandler;

    /**
     * Found with findViewById in initView rather than by annotation; initData restores its state
     * and listens for its changes.
     */
    private SwitchButton switchButton;
    /**
     * 0 when friend requests need checking (switch on), 1 when not; set in the switch listener
     * before each edit request.
     */
    private int verifyType = 0;
    /**
     * Add-way codes stored under SP_SECRET_SETTING, seeded with "1" to "4" when the stored set is
     * null or empty.
     */
    private Set<String> addWay = new HashSet<>();
    private String endStr;
    /**
     * Last profile from the presenter; null until onGetServerEntity receives a LoginResult, and
     * while null, switch changes are only stored locally.
     */
    private LoginResult result;
    private QMUITipDialog loadDialog;

    public static SecretSettingFragment newInstance() {
        return new SecretSettingFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // MineModule receives this fragment as its view, so presenter callbacks reach the
        // MineContract.View methods below; inject fills mPresenter through
        // SecretSettingFragment_MembersInjector.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_secret_setting, container, false);
        switchButton = view.findViewById(R.id.sb_secret);
        ButterKnife.bind(view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(common_title);
        tvTitle.setText(StringUtils.getString(R.string.setting_secret));
        ivBack.setOnClickListener((v)->{
            getActivity().finish();
        });

        // Must run before the request below: showLoading and hideLoading dereference loadDialog,
        // so a call before this point would throw a NullPointerException.
        initDialog();

        mPresenter.requestUserInfo();
        addWay = SPUtils.getInstance().getStringSet("SP_SECRET_SETTING");
        // A missing set and an empty set are handled the same way, so the stored set is never
        // empty after this block.
        if (addWay == null || addWay.size() == 0) {
            addWay = new HashSet<>();
            addWay.add("1");
            addWay.add("2");
            addWay.add("3");
            addWay.add("4");
            SPUtils.getInstance().put("SP_SECRET_SETTING", addWay);
        }
        // Read again from the stored set before each edit request, so later changes are sent.
        // The order follows the set's iteration, for example "1,2,3,4".
        endStr = String.join(",", addWay);
        // Defaults to true, so on first run the switch starts on, which matches verifyType's
        // initial 0.
        boolean isAddFriendNeedCheck = SPUtils.getInstance().getBoolean("SP_ADD_FRIEND_NEED_CHECK", true);
        switchButton.setChecked(isAddFriendNeedCheck);

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("SP_ADD_FRIEND_NEED_CHECK", isChecked);
            verifyType = isChecked ? 0 : 1;
            // Without a fetched profile there are no fields to copy, so the request is skipped;
            // the preference was already saved above.
            if(result != null){
                endStr = String.join(",", SPUtils.getInstance().getStringSet("SP_SECRET_SETTING", addWay));
                // Every field except verifyType and endStr is copied from result; for example,
                // turning the switch off with the stored set {1,2,3,4} sends verifyType 1 and
                // "1,2,3,4" along with the fetched avatar, nickname and other fields.
                EditUserInfo editUserInfo = new EditUserInfo(result.getAvatar(), result.getNickName(), result.getSex(), result.getSignature(), verifyType, endStr, result.getWechat(), result.getBirthday());
                mPresenter.requestEditUserInfoSetting(editUserInfo);
            }
        });
        mCommissionButton.setChecked(SPUtils.getInstance().getBoolean("SP_COMMISSION_VISIBLE", true));
        // Stored locally only; no request is sent for this switch.
        mCommissionButton.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.getInstance().put("SP_COMMISSION_VISIBLE", isChecked));
    }

    private void initDialog() {
        loadDialog = DialogKotlinKt.showGifLoadingDialog(requireContext());
    }

    @OnClick({R.id.hrl_add_me_way, R.id.hrl_blacklist})
    public void onClick(View view) {
        // Each row opens its own fragment with start; any other id is ignored.
        switch (view.getId()) {
            case R.id.hrl_add_me_way:
                start(AddMeWayFragment.newInstance());
                break;
            case R.id.hrl_blacklist:
                start(BlacklistFragment.Companion.newInstance());
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {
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
    public void isAddData(boolean hasMore) {

    }

    @Override
    public void onGetAvatarUrl(String avatarUrl) {

    }

    @Override
    public void onGetServerEntity(Object serverEntity) {
        // Other entity types are ignored, and the switches are not refreshed from the profile;
        // they keep the values read from preferences.
        if (serverEntity instanceof LoginResult) {
            result = (LoginResult) serverEntity;
        }
    }

    @Override
    public void onGetExchangeData(HomeWalletOwnerExchangeCoin ex, boolean isOwnerBoolean) {

    }

    @Override
    public void onNoReallyNameDialog() {
    }

    @Override
    public void onOldPasswordSuccess() {

    }

    @Override
    public void onUpdateAppNetUrl(ArrayList<String> arrayList) {
    }
}
