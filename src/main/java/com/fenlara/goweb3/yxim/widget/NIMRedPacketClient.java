/*
 * Handles red packets in chat sessions. It routes to the send screen, asks the server for a
 * packet's state before showing the open dialog, opens the packet, and routes to the detail
 * screen. Every screen is reached through the ARouter path "/mine/redPacket", with an
 * EXTRA_KEY_FRAGMENT of SEND_RP or RP_DETAIL. Server calls use an IMService from getRetrofit, and
 * results come back on the main thread. Two static fields hold the dialog and the open animation,
 * so the open click, openErrAction and stopAnim all act on the dialog that openRedPacketDialog
 * built last.
 */
package com.fenlara.goweb3.yxim.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.base.widget.FrameAnimation;
import com.fenlara.goweb3.bean.base.BaseResponse;
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody;
import com.fenlara.goweb3.yxim.adapter.OpenRedPacketResponse;
import com.fenlara.goweb3.yxim.adapter.RedPacketStatus;
import com.zennolin.mcas.http.GlobalHttpHandler;
import com.zennolin.mcas.http.log.RequestInterceptor;
import com.netease.nim.uikit.api.GlobalIMHttpHandleImpl;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.RedPacketAttachment;
import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment;
import com.netease.nim.uikit.business.session.module.list.RefreshHomeWalletData;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.event.RefreshMessageEvent;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.orhanobut.dialogplus.DialogPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NIMRedPacketClient {

    /**
     * Animation on the dialog's open button. It is created on the first open click, and stopAnim
     * or openErrAction releases and nulls it, so the next click builds a fresh one.
     */
    private static FrameAnimation animation;
    /**
     * Latest red packet dialog. Each openRedPacketDialog call replaces it, and the server
     * callbacks close or update whichever dialog it holds at that moment.
     */
    private static DialogPlus dialog;

    /**
     * Returns false when the user info provider has no record for the logged-in account; the entry
     * points that call it then return with no message and no navigation.
     */
    private static boolean checkValid(){
        UserInfo user_me = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        if (user_me == null) {
            return false;
        }
        return true;
    }

    /**
     * Routes to the send screen with the session type, the target id and a recipient count: 1 for
     * P2P, the member count for Team and SUPER_TEAM. A team id the provider does not know, or any
     * other session type, does nothing. In an all-muted team, an async member query lets only the
     * owner or a manager proceed. For example, in a muted team of 50, a normal member gets a toast
     * and a manager is routed with count 50.
     */
    public static void startSendRpActivity(Activity activity, SessionTypeEnum sessionType, String targetId, int requestCode) {
        if (!checkValid()){
            return;
        }

        if (sessionType == SessionTypeEnum.Team){
            Team team = NimUIKit.getTeamProvider().getTeamById(targetId);
            int memberCount = team == null ? 0 : team.getMemberCount();
            if (team == null){
                return;
            }
            if (team.isAllMute()) {
                //需要去查询成员，判断自己是否有权限发言
                NIMClient.getService(TeamService.class).queryMemberList(team.getId()).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, final List<TeamMember> teamMemberList, Throwable exception) {
                        // A null list ends the flow silently, as does a list without the current
                        // account. Navigation here happens inside the callback, so it can come
                        // after this method has returned.
                        if (teamMemberList == null) {
                            return;
                        }
                        for (int i = 0; i < teamMemberList.size(); i++) {
                            if (NimUIKit.getAccount().equals(teamMemberList.get(i).getAccount())) {
                                // Owner and Manager get past the mute; every other member type
                                // gets the toast and no navigation.
                                if (teamMemberList.get(i).getType() != TeamMemberType.Manager && teamMemberList.get(i).getType() != TeamMemberType.Owner) {
                                    CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, "禁言中，请稍后再试");
                                    return;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("sessionType", sessionType);
                                bundle.putString("EXTRA_KEY_FRAGMENT", "SEND_RP");
                                bundle.putString("targetId", targetId);
                                bundle.putInt("count", memberCount);
                                // navigation with a requestCode starts the screen for a result, so
                                // the calling activity's onActivityResult receives that same code.
                                ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation(activity, requestCode);
                                return;
                            }
                        }
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("sessionType", sessionType);
                bundle.putString("EXTRA_KEY_FRAGMENT", "SEND_RP");
                bundle.putString("targetId", targetId);
                bundle.putInt("count", memberCount);
                ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation(activity, requestCode);
            }
        } else if (sessionType == SessionTypeEnum.P2P){
            Bundle bundle = new Bundle();
            bundle.putSerializable("sessionType", sessionType);
            bundle.putString("EXTRA_KEY_FRAGMENT", "SEND_RP");
            bundle.putString("targetId", targetId);
            bundle.putInt("count", 1);
            ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation(activity, requestCode);
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            SuperTeam team = NimUIKit.getSuperTeamProvider().getTeamById(targetId);
            int memberCount = team == null ? 0 : team.getMemberCount();
            if (team == null){
                return;
            }
            if (team.isAllMute()) {
                //需要去查询成员，判断自己是否有权限发言
                NIMClient.getService(SuperTeamService.class).queryMemberList(team.getId()).setCallback(new RequestCallbackWrapper<List<SuperTeamMember>>() {
                    @Override
                    public void onResult(int code, final List<SuperTeamMember> teamMemberList, Throwable exception) {
                        // Same permission check as the Team branch, using the super team member
                        // query; SuperTeamMember types are still compared against TeamMemberType.
                        if (teamMemberList == null) {
                            return;
                        }
                        for (int i = 0; i < teamMemberList.size(); i++) {
                            if (NimUIKit.getAccount().equals(teamMemberList.get(i).getAccount())) {
                                if (teamMemberList.get(i).getType() != TeamMemberType.Manager && teamMemberList.get(i).getType() != TeamMemberType.Owner) {
                                    CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, "禁言中，请稍后再试");
                                    return;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("sessionType", sessionType);
                                bundle.putString("EXTRA_KEY_FRAGMENT", "SEND_RP");
                                bundle.putString("targetId", targetId);
                                bundle.putInt("count", memberCount);
                                ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation(activity, requestCode);
                                return;
                            }
                        }
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("sessionType", sessionType);
                bundle.putString("EXTRA_KEY_FRAGMENT", "SEND_RP");
                bundle.putString("targetId", targetId);
                bundle.putInt("count", memberCount);
                ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation(activity, requestCode);
            }
        }
    }

    /**
     * Asks the server for the packet's state before showing anything. The status written is 2 when
     * expired, 3 when status is 0, and 1 otherwise; the dialog type is 2, 1 or 0 in the same
     * order. When have is 1, the method marks the message and jumps to details instead of opening
     * the dialog. For example, expire 0, status 1, have 0 opens dialog type 0 and writes no status
     * yet. Transport errors go to the subscriber's error handler.
     */
    public static void startOpenRpDialog(Activity activity, IMMessage message, RedPacketAttachment attachment, NIMOpenRpCallback cb){
        if (!checkValid()){
            return;
        }
        IMService imService = getRetrofit().create(IMService.class);
        imService.requestRedPacketStatus(new RedPacketDetailBody(attachment.getRpId()))
                .subscribeOn(Schedulers.io())//请求网络 声明在IO线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后，回调在主线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RedPacketStatus>>(IMMessageUtils.INSTANCE.getRxErrorHandler(activity)) {
                    @Override
                    public void onNext(BaseResponse<RedPacketStatus> response) {
                        // The code is compared as the string "200"; a 200 without data falls
                        // through to the toast with the server message.
                        if (response.getCode().equals("200") && response.getData() != null) {
                            RedPacketStatus data = response.getData();
                            if (data.getExpire() == 1){
                                //已过期
                                if (data.getHave() == 1) {
                                    updateMessageStatus(attachment, message, "2", true);
                                } else {
                                    updateMessageStatus(attachment, message, "2", false);
                                    openRedPacketDialog(2, activity, message, attachment, cb);
                                }
                            } else {
                                if (data.getStatus() == 0){
                                    //已领完
                                    if (data.getHave() == 1) {
                                        updateMessageStatus(attachment, message, "3", true);
                                    } else {
                                        updateMessageStatus(attachment, message, "3", false);
                                        openRedPacketDialog(1, activity, message, attachment, cb);
                                    }
                                } else {
                                    //正常打开红包
                                    if (data.getHave() == 1) {
                                        updateMessageStatus(attachment, message, "1", true);
                                    } else {
                                        // No status is written here; openRedPacket sets 1 only
                                        // after the server confirms the open.
                                        openRedPacketDialog(0, activity, message, attachment, cb);
                                    }
                                }
                            }
                        } else {
                            CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fills the dialog for type 0 (openable), 1 (none left) or 2 (expired) and stores it in the
     * static field. rpTitle is used as the sender's account for the avatar and for the team
     * display name. Only type 0 enables the open button and shows the sender's note; the other
     * types hide the button and show a fixed note.
     */
    public static void openRedPacketDialog(int type, Activity activity, IMMessage message, RedPacketAttachment attachment, NIMOpenRpCallback cb){
        dialog = DialogKotlinKt.showRedPacketDialog(activity);
        HeadImageView ivAvatar = dialog.getHolderView().findViewById(R.id.iv_dialog_red_packet_avatar);
        TextView tvName = dialog.getHolderView().findViewById(R.id.tv_dialog_red_packet_nickName);
        ImageView ivOpen = dialog.getHolderView().findViewById(R.id.iv_open_red_packet);
        TextView tvNote = dialog.getHolderView().findViewById(R.id.tv_red_packet_note);
        TextView tvViewDetail = dialog.getHolderView().findViewById(R.id.tv_red_packet_view_detail);
        ImageView ivClose = dialog.getHolderView().findViewById(R.id.iv_red_packet_close);

        ivAvatar.loadBuddyAvatar(attachment.getRpTitle());
        tvName.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(), attachment.getRpTitle()));
        if (type == 0){
            //正常红包
            if (attachment.getRpTitle().equals(NimUIKit.getAccount())){
                tvViewDetail.setVisibility(View.VISIBLE);
            } else {
                tvViewDetail.setVisibility(View.GONE);
            }
            ivOpen.setEnabled(true);
            tvNote.setText(attachment.getRpContent());
        } else {
            tvViewDetail.setVisibility(View.VISIBLE);
            // An expired packet in a one-to-one chat gets no detail link; team packets and packets
            // with none left keep it.
            if (message.getSessionType() == SessionTypeEnum.P2P && type == 2){
                tvViewDetail.setVisibility(View.GONE);
            }
            ivOpen.setVisibility(View.INVISIBLE);
            ivOpen.setEnabled(false);
            if (type == 1){
                tvNote.setText("手慢了，红包派完了");
            } else {
                tvNote.setText("红包已过期");
            }
        }

        ClickUtils.fastClickChecked(tvViewDetail, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
            bundle.putSerializable("rpInfo", attachment);
            bundle.putString("teamId", message.getSessionId());
            bundle.putSerializable("sessionType", message.getSessionType());
            ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
            dialog.dismiss();
        });
        ClickUtils.fastClickOpenRedPacket(ivOpen, v -> {
            if (message.getSessionType() == SessionTypeEnum.Team) {
                // The animation is created before the request starts and stays until the server
                // result releases it.
                if (animation == null) {
                    animation = RedPacketAnimUtil.createAnimation(ivOpen);
                }
                openRedPacket(activity, message, attachment, cb);
            } else {
                if (animation == null) {
                    animation = RedPacketAnimUtil.createAnimation(ivOpen);
                }
                openRedPacket(activity, message, attachment, cb);
            }
        });

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Replaces the message's whole local extension with a new map that holds only the status
     * entry, so any earlier local keys are dropped. It saves the message through MsgService and
     * posts a RefreshMessageEvent carrying the message uuid for its subscribers. When jump is
     * true, it also opens the detail screen.
     */
    public static void updateMessageStatus(RedPacketAttachment attachment, IMMessage message, String status, boolean jump){
        Map<String, Object> serializable = new HashMap<>();
        serializable.put("status", status);
        message.setLocalExtension(serializable);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        EventBus.getDefault().post(new RefreshMessageEvent(message.getUuid()));
        if (jump) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
            bundle.putSerializable("rpInfo", attachment);
            bundle.putString("teamId", message.getSessionId());
            bundle.putSerializable("sessionType", message.getSessionType());
            ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
        }
    }

    /**
     * Calls the open endpoint. On 200 with data, it closes the dialog, reports the open through
     * the callback, marks the message 1, jumps to details and posts a wallet refresh. Any other
     * code goes to openErrAction. Codes 206, 207 and 208 are shown inside the dialog, so only the
     * remaining codes also toast the server message.
     */
    private static void openRedPacket(Activity activity, IMMessage message, RedPacketAttachment attachment, NIMOpenRpCallback cb){
        IMService imService = getRetrofit().create(IMService.class);
        imService.openRedPacket(new RedPacketDetailBody(attachment.getRpId()))
                .subscribeOn(Schedulers.io())//请求网络 声明在IO线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后，回调在主线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OpenRedPacketResponse>>(IMMessageUtils.INSTANCE.getRxErrorHandler(activity)) {
                    @Override
                    public void onNext(BaseResponse<OpenRedPacketResponse> response) {
                        if (response.getCode().equals("200") && response.getData() != null) {
                            stopAnim();
                            // The third argument is true when the response's have value is 0.
                            cb.sendMessage(NimUIKit.getAccount(), attachment.getRpId(), response.getData().getHave() == 0);
                            updateMessageStatus(attachment, message, "1", true);
                            // Posted on the org.simple EventBus, not the greenrobot bus used for
                            // message refreshes, so only that bus's subscribers receive it.
                            org.simple.eventbus.EventBus.getDefault().post(new RefreshHomeWalletData(true));
                        } else {
                            openErrAction(attachment, message, response.getCode());
                            if (!response.getCode().equals("206") && !response.getCode().equals("207") && !response.getCode().equals("208")){
                                CommonUtil.showDarkToasty(AppLifecyclesImpl.sContext, response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent passes the error to the shared handler; stopAnim then
                        // releases the animation and dismisses the dialog.
                        super.onError(t);
                        stopAnim();
                    }
                });
    }

    /**
     * Releases the animation. If a dialog exists, it hides the open button and shows the detail
     * link. For 206 (expired), 207 (none left) and 208 (already claimed), it also sets the note
     * and writes status 2, 3 or 1, without a jump. Any other code leaves the note and the status
     * unchanged.
     */
    private static void openErrAction(RedPacketAttachment attachment, IMMessage message, String errCode){
        if (animation != null){
            animation.release();
            animation = null;
        }
        if (dialog != null){
            dialog.getHolderView().findViewById(R.id.iv_open_red_packet).setVisibility(View.INVISIBLE);
            dialog.getHolderView().findViewById(R.id.tv_red_packet_view_detail).setVisibility(View.VISIBLE);
            TextView tvNote = dialog.getHolderView().findViewById(R.id.tv_red_packet_note);
            switch (errCode){
                case "206":
                    //过期
                    tvNote.setText("红包已过期");
                    updateMessageStatus(attachment, message, "2", false);
                    break;
                case "207":
                    //已经领完
                    tvNote.setText("手慢了，红包派完了");
                    updateMessageStatus(attachment, message, "3", false);
                    break;
                case "208":
                    //已领取
                    tvNote.setText("红包已领取");
                    updateMessageStatus(attachment, message, "1", false);
                    break;
            }

        }
    }

    /**
     * Releases the animation and dismisses the dialog; the dialog field keeps its reference.
     */
    public static void stopAnim(){
        if (animation != null){
            animation.release();
            animation = null;
        }
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds a RedPacketAttachment for the detail screen from the opened attachment: the packet
     * id, the sender account as rpTitle (matching openRedPacketDialog's use) and empty content.
     */
    public static void startRpDetailActivity(IMMessage message, RedPacketOpenedAttachment attachment) {
        if (!checkValid()){
            return;
        }
        RedPacketAttachment redPacketAttachment = new RedPacketAttachment();
        redPacketAttachment.setRpId(attachment.getRedPacketId());
        redPacketAttachment.setRpTitle(attachment.getSendAccount());
        redPacketAttachment.setRpContent("");
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
        bundle.putSerializable("rpInfo", redPacketAttachment);
        bundle.putString("teamId", message.getSessionId());
        bundle.putSerializable("sessionType", message.getSessionType());
        ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
    }

    /**
     * Builds a new Retrofit on every call and reads "BASE_URL" from preferences at that moment, so
     * a changed URL applies from the next request on. OkHttp runs application interceptors in the
     * order they are added: GlobalIMHttpHandleImpl rewrites the request first, and
     * RequestInterceptor then receives the rewritten request.
     */
    public static Retrofit getRetrofit(){
        String baseUrl = SPUtils.getInstance().getString("BASE_URL");
        RequestInterceptor interceptor = new RequestInterceptor();
        GlobalHttpHandler globalHttpHandler = new GlobalIMHttpHandleImpl();
        interceptor.setGlobalHttpHandler(globalHttpHandler);
        interceptor.setPrintLevel();
        interceptor.setPrinter();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor((Interceptor) chain -> chain.proceed(globalHttpHandler.onHttpRequestBefore(chain, chain.request())))
                        .addInterceptor(interceptor)
                        .build())
                .build();
    }
}
