/*
 * Hosts the chat screen for one super team, whose id arrives as the "account" extra that start()
 * writes. onCreate reads the back target, wires the header views through findViews, and registers
 * with EventBus and the team, member, contact and broadcast observers; onDestroy undoes the same
 * registrations by passing false. Every onResume reloads the team, from the local provider or
 * remotely, and updateTeamInfo pushes it into the fragment and sets the title and the invalid-team
 * tip. Selection events from the message list switch the header between a selection count and the
 * normal title, and a dismissed announcement dialog stores the team id in shared preferences so
 * findViews does not show that team's dialog again.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.zennolin.mcas.http.GlobalHttpHandler;
import com.zennolin.mcas.http.log.RequestInterceptor;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.GlobalIMHttpHandleImpl;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.superteam.SuperTeamDataChangedObserver;
import com.netease.nim.uikit.api.model.superteam.SuperTeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.SuperTeamMessageFragment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.event.ChooseMessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SuperTeamMessageActivity extends BaseMessageActivity {
    private SuperTeam superTeam;
    private ImageView ivRight, ivBack;

    private View invalidTeamTipView;
    private TextView invalidTeamTipText;
    private ConstraintLayout containerView;
    private SuperTeamMessageFragment fragment;

    /**
     * Activity opened when back is pressed; it stays null when the extra is absent, and back then
     * keeps only the base behaviour.
     */
    private Class<? extends Activity> backToClass;

    private ToolBarOptions options;
    /**
     * Holds the latest selection event while the user is choosing messages; it is reset to null
     * when selection ends, which lets updateTeamInfo rewrite the title again.
     */
    private ChooseMessageEvent mChooseMessageEvent;

    private String mOrderNo;

    public static String TEAM_ANNOUNCEMENT_SET = "TEAM_ANNOUNCEMENT_SET";
    /**
     * Ids of teams whose announcement dialog was already dismissed, read from preferences when the
     * instance is built; it is an empty set when nothing is stored.
     */
    private Set<String> isShowTeamAnnSet = SPUtils.getInstance().getStringSet(TEAM_ANNOUNCEMENT_SET, new HashSet<>());

    /**
     * Static, so it outlives this activity and is shared by all instances; it holds the content of
     * the latest broadcast of type 1.
     */
    public static String noticeMsg = "";
    private static OnNoticeClick mOnNoticeClick;

    /**
     * Stored statically, so the listener stays set across instances until it is replaced.
     */
    public static void setOnNoticeClick(OnNoticeClick onNoticeClick) {
        mOnNoticeClick = onNoticeClick;
    }


    /**
     * The anchor extra is only added when it is non-null, so without one the fragment sees no
     * "anchor" key at all.
     */
    public static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, SuperTeamMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the other start method, but it also carries the orderNo extra into the intent, and
     * so into the fragment arguments.
     */
    public static void start(Context context, String tid, String orderNo, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("orderNo", orderNo);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, SuperTeamMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called once from onCreate, after the base class has set sessionId. When the provider has no
     * cached team, the user only gets the invalid-team toast, and the right icon is not made
     * visible here.
     */
    protected void findViews() {
        superTeam = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = findView(R.id.invalid_team_text);
        containerView = findView(R.id.cl);
        ivBack = findView(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
        ivRight = findView(R.id.ivRight);
        if (superTeam != null) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ToastHelper.showToast(SuperTeamMessageActivity.this, R.string.team_invalid_tip);
        }
        // Team info opens only when a team is cached and the current user is in it; every other
        // case shows the invalid-team toast.
        ivRight.setOnClickListener(v -> {
            if (superTeam != null && superTeam.isMyTeam()) {
                NimUIKit.startSuperTeamInfo(this, sessionId);
            } else {
                ToastHelper.showToast(SuperTeamMessageActivity.this, R.string.team_invalid_tip);
            }
        });

        if (superTeam != null) {
            // The announcement pops up only for teams the user belongs to that CommonUtil counts
            // as neither gambling nor order teams, with a non-empty announcement whose id is not
            // yet in isShowTeamAnnSet.
            if (superTeam.isMyTeam() && CommonUtil.isNotGamblingTeam(superTeam.getId()) && CommonUtil.isNotOrderTeam(superTeam.getId())) {
                if (superTeam.getAnnouncement() != null && !superTeam.getAnnouncement().isEmpty() && !isShowTeamAnnSet.contains(superTeam.getId())) {
                    showNoticeQmuiPop(superTeam.getAnnouncement());
                }
            }
        }
    }


    SuperTeamDataChangedObserver teamDataChangedObserver = new SuperTeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<SuperTeam> teams) {
            // With no team loaded there is no id to match, so updates are dropped until
            // requestTeamInfo sets superTeam.
            if (superTeam == null) {
                return;
            }
            // Only the first entry whose id matches the current team is applied.
            for (SuperTeam team : teams) {
                if (team.getId().equals(superTeam.getId())) {
                    updateTeamInfo(team);

                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(SuperTeam team) {
            if (team == null) {
                return;
            }
            if (superTeam == null || superTeam.getId() == null) {
                return;
            }
            // A removal goes through updateTeamInfo as well, so the tip view follows whatever
            // isMyTeam reports for the removed team.
            if (team.getId().equals(superTeam.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    SuperTeamMemberDataChangedObserver teamMemberDataChangedObserver = new SuperTeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<SuperTeamMember> members) {
            // Any member update triggers a full refresh of the fragment's message list, while
            // member removals do nothing here; fragment must already exist, since fragment()
            // assigns it.
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<SuperTeamMember> member) {

        }
    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // All four contact events trigger the same full refresh of the message list.
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast gives null when the extra is missing.
        this.backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        findViews();
        // This pairs with the unregister calls in onDestroy; without them the bus and the
        // observables keep calling into a destroyed activity.
        EventBus.getDefault().register(this);
        registerTeamUpdateObserver(true);
    }


    @Subscriber
    public void onChooseMessageEvent(ChooseMessageEvent event) {
        mChooseMessageEvent = event;
        if (event.isChoose()) {
            // While choosing, the title shows the selected count, and both header icons are
            // hidden.
            setTitle("已选择" + event.getChooseSize() + "条");
            ivRight.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        } else {
            // When selection ends, the back icon returns, and the right icon shows only for
            // non-order teams. Advanced teams rebuild the toolbar through initToolBar, and the
            // others get a plain title that falls back to sessionId.
            ivBack.setVisibility(View.VISIBLE);
            if (superTeam != null && CommonUtil.isNotOrderTeam(superTeam.getId())) {
                ivRight.setVisibility(View.VISIBLE);
            } else {
                ivRight.setVisibility(View.GONE);
            }
            if (superTeam != null && superTeam.getType() == TeamTypeEnum.Advanced) {
                initToolBar();
            } else {
                setTitle(superTeam == null ? sessionId : superTeam.getName());
            }

            mChooseMessageEvent = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the session id that requestTeamInfo publishes on each resume.
        NimUIKit.setSessionId("");
        EventBus.getDefault().unregister(this);
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so team changes made on other screens show up here on return.
        requestTeamInfo();
    }

    /**
     * Checks the local cache first and fetches remotely only on a miss. The callback result then
     * goes through the same updateTeamInfo path, and a failed or empty fetch closes the screen.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        SuperTeam superTeam = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
        // Publishes the current session id to NimUIKit before the lookup, whether or not it
        // succeeds.
        NimUIKit.setSessionId(sessionId);
        if (superTeam != null) {
            updateTeamInfo(superTeam);
        } else {
            NimUIKit.getSuperTeamProvider().fetchTeamById(sessionId, new SimpleCallback<SuperTeam>() {
                @Override
                public void onResult(boolean success, SuperTeam result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    private void onRequestTeamInfoFailed() {
        // request team info failed, just finish
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A null team is ignored. Otherwise it replaces the cached team and hands it to the fragment
     * before any view work, so the fragment and the header stay in step.
     */
    private void updateTeamInfo(final SuperTeam teamInfo) {
        if (teamInfo == null) {
            return;
        }
        // refresh
        this.superTeam = teamInfo;
        // 对fragment赋值
        fragment.setSuperTeam(superTeam);
        // invalid
        invalidTeamTipText.setText(superTeam.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        // For Advanced teams the title is only rewritten when no selection is active, so a
        // selection count stays on screen. Non-order teams show the tip only to non-members, while
        // order teams hide both the tip and the right icon.
        if (superTeam.getType() == TeamTypeEnum.Advanced) {
            if (mChooseMessageEvent == null || !mChooseMessageEvent.isChoose()) {
                if (CommonUtil.isNotOrderTeam(superTeam.getId())) {
                    setTitle(superTeam == null ? sessionId : superTeam.getName());
                } else {
                    setTitle(superTeam == null ? sessionId : superTeam.getName());
                }
            }

            if (CommonUtil.isNotOrderTeam(superTeam.getId())) {
                invalidTeamTipView.setVisibility(superTeam.isMyTeam() ? View.GONE : View.VISIBLE);
            } else {
                ivRight.setVisibility(View.GONE);
                invalidTeamTipView.setVisibility(View.GONE);
            }
        } else {
            // Teams that are not Advanced always get the plain name as title and never show the
            // tip.
            setTitle(superTeam == null ? sessionId : superTeam.getName());
            invalidTeamTipView.setVisibility(View.GONE);
        }
    }

    /**
     * ********************** 监听 **********************
     */
    private final Observer<BroadcastMessage> broadcastMessageObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            String content = broadcastMessage.getContent();
            // The broadcast content is parsed as JSON into YxImBroadcastMessage; only type 1 is
            // kept, and its content overwrites noticeMsg.
            YxImBroadcastMessage imBroadcastMessage = new Gson().fromJson(content, YxImBroadcastMessage.class);
            if (imBroadcastMessage.getType() == 1) {
                noticeMsg = imBroadcastMessage.getContent();
            }
        }
    };

    /**
     * With true it adds all four listeners and with false it removes them; onCreate and onDestroy
     * call it once each.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getSuperTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getSuperTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastMessageObserver, register);
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.SUPER_TEAM);
        fragment = new SuperTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_super_team_message_activity;
    }

    @Override
    protected void initToolBar() {
        // The toolbar is built only when the team is cached; the OTC flag is set for order teams.
        superTeam = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
        if (superTeam != null) {
            options = new NimToolBarOptions();
            options.teamNum = superTeam.getMemberCount();
            options.titleString = superTeam.getName();
            options.setOTC(!CommonUtil.isNotOrderTeam(superTeam.getId()));

            setToolBar(R.id.toolbar, options);
        }
    }

    public int getClubId() {
        return 6;
    }

    /**
     * The base back handling runs first; only when backToClass is set does the screen open that
     * activity and finish itself.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, backToClass);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With a fragment present, a new anchor replaces the stored one before the reload; without
        // one, the reload reuses the previous arguments.
        if (getMessageFragment() != null) {
            IMMessage anchor = (IMMessage) intent.getSerializableExtra("anchor");
            if (anchor != null) {
                getMessageFragment().getArguments().putSerializable("anchor", anchor);
            }
            getMessageFragment().reload();
        }
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }


    public interface OnNoticeClick {
        void onNoticeClick();
    }

    /**
     * 群公告弹窗，关闭后记录该群已展示过
     */
    private void showNoticeQmuiPop(String content) {
        // The dialog appears 1000 ms later on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            // 查看详情页面
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setExpanded(false)
                    .setGravity(Gravity.CENTER)
                    .setMargin(ConvertUtils.dp2px(45), 0, ConvertUtils.dp2px(45), 0)
                    .setContentBackgroundResource(R.color.transparent)
                    .setContentHolder(new ViewHolder(R.layout.dialog_app_im_detail))
                    .setOnDismissListener(dialog1 -> {
                        // Android SharedPreferences forbids changing the set returned by
                        // getStringSet, so the ids are copied into a new set before the current
                        // team is added and the set is saved.
                        isShowTeamAnnSet = new HashSet<>(isShowTeamAnnSet);
                        isShowTeamAnnSet.add(superTeam.getId());
                        SPUtils.getInstance().put(TEAM_ANNOUNCEMENT_SET, isShowTeamAnnSet);
                    })
                    .create();

            dialog.show();

            // The close icon dismisses the dialog, which runs the dismiss listener above and
            // records the team as shown.
            View dialogView = dialog.getHolderView();
            ((TextView) dialogView.findViewById(R.id.tv_content)).setText(content);
            ((ImageView) dialogView.findViewById(R.id.iv_close_dialog_notification)).setOnClickListener(v -> dialog.dismiss());

        }, 1000);

    }

    /**
     * Builds a new Retrofit on each call, using the base URL stored under "BASE_URL" in
     * preferences.
     */
    public static Retrofit getRetrofit() {
        String baseUrl = SPUtils.getInstance().getString("BASE_URL");
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        GlobalHttpHandler globalHttpHandler = new GlobalIMHttpHandleImpl();
        requestInterceptor.setGlobalHttpHandler(globalHttpHandler);
        requestInterceptor.setPrintLevel();
        requestInterceptor.setPrinter();
        Retrofit retrofit = new Retrofit.Builder()
                //设置网络请求Base url
                .baseUrl(baseUrl)
                //配置 RxJava2 调用适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create())
                //配置网络请求框架，默认并且只能是 OKhttp，
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // This first interceptor lets the global handler replace the request before it
                    // proceeds; the response passes back unchanged, and the logging interceptor
                    // runs after it in the chain.
                    Request request = chain.request();
                    Request oldRequest = globalHttpHandler.onHttpRequestBefore(chain, request);
                    Response response = chain.proceed(oldRequest);

                    return response;
                }).addInterceptor(requestInterceptor).build())
                .build();
        return retrofit;
    }

}
