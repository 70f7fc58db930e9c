/*
 * Renders a red-packet chat message and decides what a tap on it opens. bindContentView shows
 * either the outgoing or the incoming bubble and labels it from the "status" entry of the
 * message's local extension; an absent or empty extension means no status is stored yet.
 * onItemClick reads the same extension along with the session type and the attachment. It then
 * starts a server status query, opens the open-packet dialog, opens the finished dialog, or routes
 * to "/mine/redPacket" with a detail bundle. The loading dialog built in inflateContentView is
 * shown at the start of every click, and every synchronous branch of onItemClick dismisses it.
 */
package com.fenlara.goweb3.yxim.rp.viewholder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.bean.base.BaseResponse;
import com.fenlara.goweb3.mine.entity.RedPacketDetailBody;
import com.fenlara.goweb3.yxim.adapter.RedPacketStatus;
import com.fenlara.goweb3.yxim.widget.IMMessageUtils;
import com.fenlara.goweb3.yxim.widget.IMService;
import com.fenlara.goweb3.yxim.widget.NIMOpenRpCallback;
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.RedPacketAttachment;
import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MsgViewHolderRedPacket extends MsgViewHolderBase {


    /**
     * Views of the outgoing bubble, which is visible only when the message was not received by
     * this user.
     */
    private TextView sendContentText;

    private TextView sendTitleText;

    private RelativeLayout sendView;

    /**
     * Views of the incoming bubble, the counterpart of the send* views; only one bubble is visible
     * per bind.
     */
    private TextView revContentText;

    private TextView revTitleText;

    private RelativeLayout revView;

    /**
     * Created once per holder and reused by every click on it.
     */
    private QMUITipDialog loadDialog;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        this.sendContentText = findViewById(R.id.tv_bri_mess_send);
        this.sendTitleText = findViewById(R.id.tv_bri_target_send);
        this.sendView =  findViewById(R.id.bri_send);
        this.revContentText = findViewById(R.id.tv_bri_mess_rev);
        this.revTitleText = findViewById(R.id.tv_bri_target_rev);
        this.revView =  findViewById(R.id.bri_rev);
        // Only built here; onItemClick shows and dismisses it.
        loadDialog = DialogKotlinKt.showGifLoadingDialog(context);
    }

    @Override
    public void bindContentView() {
        // A null or empty local extension is the "no status yet" case in both bind and click;
        // otherwise its "status" value drives the label.
        Map<String, Object> map = message.getLocalExtension();
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        // Direction picks the bubble; the other bubble is set to GONE, so a recycled holder never
        // shows both.
        if(!isReceivedMessage() ) {
            sendView.setVisibility(View.VISIBLE);
            revView.setVisibility(View.GONE);

            sendContentText.setText(attachment.getRpContent());
            // With no stored status, the bubble gets the pressed background and the "view red
            // packet" label.
            if (map == null || map.isEmpty()) {
                sendView.setBackgroundResource(R.drawable.vector_drawable_packet_rev_press);
                sendTitleText.setText("查看红包");
            } else {
                sendView.setBackgroundResource(R.drawable.vector_drawable_packet_rev_normal);
                // Only String values are read. "1" gives claimed, "2" expired and "3" all claimed.
                // Any other value, or a non-String, leaves the title text as it was.
                Object statusVal = map.get("status");
                if (statusVal instanceof String) {
                    String statusStr = (String) statusVal;
                    switch (statusStr) {
                        case "1":
                            sendTitleText.setText("已领取");
                            break;
                        case "2":
                            sendTitleText.setText("已过期");
                            break;
                        case "3":
                            sendTitleText.setText("已领完");
                            break;
                    }
                }
            }
        } else{
            // Mirror of the outgoing branch, using the rev* views and the same status mapping.
            sendView.setVisibility(View.GONE);
            revView.setVisibility(View.VISIBLE);

            revContentText.setText(attachment.getRpContent());
            if (map == null || map.isEmpty()) {
                revView.setBackgroundResource(R.drawable.vector_drawable_packet_rev_press);
                revTitleText.setText("查看红包");
            } else {
                revView.setBackgroundResource(R.drawable.vector_drawable_packet_rev_normal);
                Object statusVal = map.get("status");
                if (statusVal instanceof String) {
                    String statusStr = (String) statusVal;
                    switch (statusStr) {
                        case "1":
                            revTitleText.setText("已领取");
                            break;
                        case "2":
                            revTitleText.setText("已过期");
                            break;
                        case "3":
                            revTitleText.setText("已领完");
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getContentResId() {
        // One layout holds both bubbles; bindContentView toggles which one is visible.
        return R.layout.red_packet_item;
    }

    @Override
    protected int leftBackground() {
        // Both sides are transparent, so only the packet drawables set in bindContentView show as
        // the bubble.
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public void onItemClick() {
        // The dialog is shown before the fast-click check, so a rejected repeat tap dismisses it
        // again at once.
        if (loadDialog != null )loadDialog.show();
        // A tap that ClickUtils reports as too fast is dropped with no navigation.
        if (ClickUtils.isFastClick()){
            if (loadDialog != null )loadDialog.dismiss();
            return;
        }
        Map<String, Object> map = message.getLocalExtension();
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();

        // P2P sessions take the rpTitle check; every other session type goes to the branch that
        // starts at the group-message comment.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            // When rpTitle equals the logged-in account, the tap always ends on the detail route.
            // If no status is stored, it goes there only after the server query.
            if (attachment.getRpTitle().equals(NimUIKit.getAccount())) {
                if (map == null || map.isEmpty()) {
                    // Asynchronous; navigation happens in the subscriber's onNext or onError.
                    queryRedPacketStatus(attachment, context);
                } else {
                    //非第一次点击红包，直接跳转到红包详情汇总
                    Bundle bundle = new Bundle();
                    // These keys form the bundle read by the "/mine/redPacket" route. The same
                    // four keys are built in every detail navigation in this class.
                    bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
                    bundle.putSerializable("rpInfo", attachment);
                    bundle.putSerializable("sessionType", SessionTypeEnum.P2P);
                    bundle.putString("teamId", message.getSessionId());
                    ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
                }
                // Dismissed right away, so it does not stay up while queryRedPacketStatus waits
                // for its response.
                if (loadDialog != null )loadDialog.dismiss();
            } else {
                // Stays null if the adapter is neither a MsgAdapter nor a ChatRoomMsgAdapter, and
                // the callback is then built with a null proxy.
                ModuleProxy moduleProxy = null;
                if (map == null || map.isEmpty()) {
                    //第一次点击红包，打开拆红包界面
                    BaseMultiItemFetchLoadAdapter adapter = (BaseMultiItemFetchLoadAdapter) getAdapter();
                    if (adapter instanceof MsgAdapter) {
                        MsgAdapter msgAdapter = (MsgAdapter) adapter;
                        moduleProxy = msgAdapter.getContainer().proxy;
                    } else if (adapter instanceof ChatRoomMsgAdapter) {
                        ChatRoomMsgAdapter chatRoomMsgAdapter = (ChatRoomMsgAdapter) adapter;
                        moduleProxy = chatRoomMsgAdapter.getContainer().proxy;
                    }
                    NIMOpenRpCallback callback = new NIMOpenRpCallback(message.getFromAccount(), message.getSessionId(),
                            message.getSessionType(), moduleProxy);
                    // The cast requires the holder's context to be an Activity; any other context
                    // throws ClassCastException.
                    NIMRedPacketClient.startOpenRpDialog((Activity) context, message, attachment, callback);
                    if (loadDialog != null )loadDialog.dismiss();
                } else {
                    Object statusVal = map.get("status");
                    if (statusVal instanceof String) {
                        String statusStr = (String) statusVal;
                        // Only "1" (claimed) goes to the detail route; every other String status
                        // opens the finished dialog.
                        if (statusStr.equals("1")) { //1已领取
                            //非第一次点击红包，直接跳转到红包详情汇总
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
                            bundle.putSerializable("rpInfo", attachment);
                            bundle.putString("teamId", message.getSessionId());
                            bundle.putSerializable("sessionType", message.getSessionType());
                            ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
                        } else {
                            // The finished dialog gets 2 for "2" (expired) and 1 for any other
                            // value; for example, "3" (all claimed) passes 1.
                            int isOver = 1;
                            if (statusStr.equals("2")) {//2过期
                                isOver = 2;
                            }
                            //非第一次点击红包，打开红包领取结束界面
                            NIMRedPacketClient.openRedPacketDialog(isOver, (Activity) context, message, attachment, null);
                        }
                    }
                    // Also reached when status is missing or not a String, in which case the tap
                    // only closes the dialog.
                    if (loadDialog != null )loadDialog.dismiss();
                }
            }
        } else {//群消息
            // Same flow as the P2P branch for a packet whose rpTitle does not match the account,
            // without the server query.
            ModuleProxy moduleProxy = null;
            if(map == null || map.isEmpty() ) {
                //第一次点击红包，打开拆红包界面
                BaseMultiItemFetchLoadAdapter adapter1 = (BaseMultiItemFetchLoadAdapter) getAdapter();
                if (adapter1 instanceof MsgAdapter) {
                    MsgAdapter msgAdapter = (MsgAdapter) adapter1;
                    moduleProxy = msgAdapter.getContainer().proxy;
                } else if (adapter1 instanceof ChatRoomMsgAdapter) {
                    ChatRoomMsgAdapter chatRoomMsgAdapter = (ChatRoomMsgAdapter) adapter1;
                    moduleProxy = chatRoomMsgAdapter.getContainer().proxy;
                }
                NIMOpenRpCallback callback = new NIMOpenRpCallback(message.getFromAccount(), message.getSessionId(),
                        message.getSessionType(),moduleProxy);
                NIMRedPacketClient.startOpenRpDialog((Activity) context, message, attachment, callback);
                if (loadDialog != null )loadDialog.dismiss();
            } else {
                Object statusVal = map.get("status");
                if( statusVal instanceof String) {
                    String statusStr = (String) statusVal;
                    if (statusStr.equals("1")) { //1已领取
                        //非第一次点击红包，直接跳转到红包详情汇总
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
                        bundle.putSerializable("rpInfo", attachment);
                        bundle.putString("teamId", message.getSessionId());
                        bundle.putSerializable("sessionType", message.getSessionType());
                        ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
                    } else {
                        int isOver = 1;
                        if (statusStr.equals("2")) {//2过期
                            isOver = 2;
                        }
                        //非第一次点击红包，打开红包领取结束界面
                        NIMRedPacketClient.openRedPacketDialog(isOver, (Activity) context, message, attachment, null);
                    }
                }
                if (loadDialog != null )loadDialog.dismiss();
            }
        }
    }

    private void queryRedPacketStatus(final RedPacketAttachment attachment, Context activity) {
        // Captured so the callback uses the message that was tapped, even if this holder is bound
        // to another message before the response arrives.
        final IMMessage clickedMessage = message;
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where the callback updates state and navigates.
        NIMRedPacketClient.getRetrofit()
                .create(IMService.class)
                .requestRedPacketStatus(new RedPacketDetailBody(attachment.getRpId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RedPacketStatus>>(IMMessageUtils.INSTANCE.getRxErrorHandler(activity)){
                    @Override
                    public void onNext(BaseResponse<RedPacketStatus> redPacketStatusBaseResponse) {
                        // Status is recorded only for code "200" with non-null data; any other
                        // response shows the server's msg as a toast instead.
                        if (redPacketStatusBaseResponse.getCode().equals("200") && redPacketStatusBaseResponse.getData() != null){
                            RedPacketStatus status = redPacketStatusBaseResponse.getData();
                            // Expiry wins over the claim count. With expire 1 and status 0, "2" is
                            // recorded, not "3". With expire 0 and a non-zero status, nothing is
                            // recorded.
                            if (status.getExpire() == 1){ //已过期
                                NIMRedPacketClient.updateMessageStatus(attachment, clickedMessage, "2", false);
                            }else if (status.getStatus() == 0){
                                NIMRedPacketClient.updateMessageStatus(attachment, clickedMessage, "3", false);
                            }
                        }else{
                            CommonUtil.showDarkToasty(context,redPacketStatusBaseResponse.getMsg());
                        }
                        // Navigation to the detail route happens whether or not a status was
                        // recorded.
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
                        bundle.putSerializable("rpInfo", attachment);
                        bundle.putSerializable("sessionType", SessionTypeEnum.P2P);
                        bundle.putString("teamId", clickedMessage.getSessionId());
                        ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the error to the RxErrorHandler; after that
                        // the user is still taken to the detail route.
                        super.onError(t);
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_KEY_FRAGMENT", "RP_DETAIL");
                        bundle.putSerializable("rpInfo", attachment);
                        bundle.putSerializable("sessionType", SessionTypeEnum.P2P);
                        bundle.putString("teamId", clickedMessage.getSessionId());
                        ARouter.getInstance().build("/mine/redPacket").with(bundle).navigation();
                    }
                });
    }
}
