/*
 * Settings screen for four message-notification switches backed by the NIM SDK. initData restores
 * each switch from SPUtils keys or from the StatusBarNotificationConfig held by
 * IMNotificationUtils, then attaches a listener to each. Turning notifications off and changing
 * detail visibility call MixPushService and commit local state only in the async callback, rolling
 * the switch back on failure. Ring and vibrate write SPUtils and then patch, save and apply the
 * config at once. getIsShowPushNoDetail reconciles the server's no-detail flag with the local
 * config when the page opens.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.graphics.Typeface;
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
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.IMNotificationUtils;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.fenlara.goweb3.mine.ui.activity.MineActivity;
import com.zennolin.mcas.base.BaseSupportFragment;
import com.zennolin.mcas.di.component.AppComponent;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.skin.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 新消息通知页
 */
public class NewMessageNotifyFragment extends BaseSupportFragment<MinePresenter> {


    /**
     * The four switches map to these settings: notify to KEY_SB_NOTIFY_TOGGLE, detail to
     * config.hideContent (inverted), voice to KEY_RING_TOGGLE and config.ring, and shake to
     * KEY_VIBRATE_TOGGLE and config.vibrate.
     */
    @BindView(R.id.sb_new_message_notify)
    SwitchButton newMessageNotifyBtn;
    @BindView(R.id.sb_show_message_detail)
    SwitchButton messageDetailBtn;
    @BindView(R.id.sb_new_message_voice)
    SwitchButton newMsgVoiceBtn;
    @BindView(R.id.sb_new_message_shake)
    SwitchButton shakeBtn;
    @BindView(R.id.common_title)
    ConstraintLayout common_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Built by initDialog from initData. Its only use here is the dismiss in the mRxErrorHandler
     * listener, so it must exist before that handler can fire.
     */
    private QMUITipDialog loadDialog;

    private RxErrorHandler mRxErrorHandler;

    public NewMessageNotifyFragment() {
    }

    /**
     * Takes no arguments and sets no Bundle, so every instance reads its state from SPUtils and
     * IMNotificationUtils.
     */
    public static NewMessageNotifyFragment newInstance() {
        NewMessageNotifyFragment newMessageNotifyFragment = new NewMessageNotifyFragment();
        return newMessageNotifyFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the fragment host adds it to the
        // container.
        View view = inflater.inflate(R.layout.fragment_new_message_notify, container, false);
        ButterKnife.bind(view);
        return view;
    }

    /**
     * 用于初始化组件中的控件
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * 用于初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Pushes the page's own title bar down by the status bar height so it is not drawn beneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(common_title);

        // The back button finishes the whole host activity rather than popping this fragment.
        ivBack.setOnClickListener(v -> requireActivity().finish());
        tvTitle.setText(StringUtils.getString(R.string.new_message_notify));

        // This must run before mRxErrorHandler is built, because that handler's listener dismisses
        // loadDialog.
        initDialog();

        mRxErrorHandler = RxErrorHandler.builder()
                .with(getContext())
                .responseErrorListener((context, throwable) -> {
                    loadDialog.dismiss();
                })
                .build();

        //初始化“新消息通知”switch按钮状态
        newMessageNotifyBtn.setChecked(SPUtils.getInstance().getBoolean("KEY_SB_NOTIFY_TOGGLE", true));
        // The switch was restored above from KEY_SB_NOTIFY_TOGGLE, which defaults to on when the
        // key is absent, before this listener was attached. Turning it on commits at once: the
        // flag is saved as true and NIM notifications are enabled. Turning it off first asks
        // MixPushService to disable push and waits for the callback.
        newMessageNotifyBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SPUtils.getInstance().put("KEY_SB_NOTIFY_TOGGLE", (true));
                NIMClient.toggleNotification(true);
            } else {
                NIMClient.getService(MixPushService.class).enable(false).setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // RES_SUCCESS and code 2 both count as success. Any other code stores true
                        // again, shows a failure toast and re-checks the switch via
                        // setCheckedNoEvent, so this listener is not re-entered.
                        if (code == ResponseCode.RES_SUCCESS || code == 2) {
                            SPUtils.getInstance().put("KEY_SB_NOTIFY_TOGGLE", (false));
                            NIMClient.toggleNotification(false);
                        } else {
                            SPUtils.getInstance().put("KEY_SB_NOTIFY_TOGGLE", true);
                            CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed));
                            newMessageNotifyBtn.setCheckedNoEvent(true);
                        }

                    }
                });
            }
        });

        //消息详情
        //初始化“消息详情”switch按钮状态
        messageDetailBtn.setChecked(!getIsShowPushNoDetail());

        //设置开关监听
        messageDetailBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //同步推送是否隐藏详情，成功后更新本地配置，失败则还原开关状态
            NIMClient.getService(MixPushService.class).
                    setPushShowNoDetail(!isChecked).
                    setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            // On success the local config is made to match the new state. Checked
                            // means show detail, so turning the switch on sets hideContent to
                            // false. If no cached config exists, it is first loaded through the
                            // context.
                            if (code == ResponseCode.RES_SUCCESS) {
                                StatusBarNotificationConfig config = IMNotificationUtils.getConfig();
                                if (config == null) {
                                    config = IMNotificationUtils.loadStatusBarNotificationConfig(requireContext());
                                }
                                config.hideContent = !isChecked;
                                IMNotificationUtils.saveStatusBarNotificationConfig(config);
                                NIMClient.updateStatusBarNotificationConfig(config);
                            } else {
                                // isChecked is the new state, so !isChecked restores the position
                                // the switch had before the tap.
                                messageDetailBtn.setCheckedNoEvent(!isChecked);
                                CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed));
                            }

                        }
                    });

        });

        //通知声音
        //初始化“消息声音”switch按钮状态
        newMsgVoiceBtn.setChecked(SPUtils.getInstance().getBoolean("KEY_RING_TOGGLE", true));

        //设置开关监听
        newMsgVoiceBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unlike the first two switches, no server call is made. The flag is saved, the config
            // is fetched or loaded, ring is set, and the config is persisted and applied to
            // NIMClient.
            SPUtils.getInstance().put("KEY_RING_TOGGLE", isChecked);
            StatusBarNotificationConfig config = IMNotificationUtils.getConfig();
            // getConfig may return null. In that case loadStatusBarNotificationConfig builds the
            // config from the context before it is edited.
            if (config == null) {
                config = IMNotificationUtils.loadStatusBarNotificationConfig(requireContext());
            }
            config.ring = isChecked;
            IMNotificationUtils.saveStatusBarNotificationConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
        });

        //通知震动
        //初始化“震动”switch按钮状态
        shakeBtn.setChecked(SPUtils.getInstance().getBoolean("KEY_VIBRATE_TOGGLE", true));
        // Follows the same steps as the voice switch, writing KEY_VIBRATE_TOGGLE and
        // config.vibrate instead.
        shakeBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("KEY_VIBRATE_TOGGLE", isChecked);
            StatusBarNotificationConfig config = IMNotificationUtils.getConfig();
            if (config == null) {
                config = IMNotificationUtils.loadStatusBarNotificationConfig(requireContext());
            }
            config.vibrate = isChecked;
            IMNotificationUtils.saveStatusBarNotificationConfig(config);
            NIMClient.updateStatusBarNotificationConfig(config);
        });
    }

    /**
     * Only builds the loading dialog and keeps it in loadDialog.
     */
    private void initDialog() {
        loadDialog = DialogKotlinKt.showGifLoadingDialog(requireContext());
    }

    @Override
    public void onSupportVisible() {
        // Casts the host to MineActivity, so hosting this fragment in any other activity throws
        // ClassCastException here. The title is set on this top bar as well as on the fragment's
        // own tvTitle.
        QMUITopBar mTopBar = ((MineActivity) requireActivity()).findViewById(R.id.qtb_personal_data);
        mTopBar.setTitle(getString(R.string.new_message_notify)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 获取本地配置中是否隐藏消息详情，并与推送设置保持一致
     */
    private boolean getIsShowPushNoDetail() {
        // Returns whether message detail is hidden. With no cached config it returns true, so the
        // detail switch starts unchecked.
        StatusBarNotificationConfig config = IMNotificationUtils.getConfig();
        if (config == null) {
            return true;
        }
        boolean showNoDetail = NIMClient.getService(MixPushService.class).isPushShowNoDetail();
        // XOR is true only when the two flags differ, for example push true and local false. The
        // local value then wins and is sent to the server asynchronously, while this method
        // returns the local value immediately.
        if (showNoDetail ^ config.hideContent) {
            //如果推送设置与本地有偏差，以本地数据为准并更新推送设置
            updateShowPushNoDetail(config.hideContent);
        }
        return config.hideContent;
    }

    /**
     * 更新服务器配置和本地配置
     */
    private void updateShowPushNoDetail(boolean hideContent) {
        // Sends hideContent to MixPushService. On success it sets hideContent on the cached config
        // if one exists, then saves and applies it. On failure it sets the detail switch to
        // !hideContent using setChecked rather than setCheckedNoEvent, and shows a toast.
        NIMClient.getService(MixPushService.class)
                .setPushShowNoDetail(hideContent)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            StatusBarNotificationConfig config = IMNotificationUtils.getConfig();
                            if (config != null) {
                                config.hideContent = hideContent;
                            }
                            IMNotificationUtils.saveStatusBarNotificationConfig(config);
                            NIMClient.updateStatusBarNotificationConfig(config);
                        } else {
                            messageDetailBtn.setChecked(!hideContent);
                            CommonUtil.showDarkToasty(requireContext(), StringUtils.getString(R.string.string_handler_failed));
                        }

                    }
                });
    }

}
