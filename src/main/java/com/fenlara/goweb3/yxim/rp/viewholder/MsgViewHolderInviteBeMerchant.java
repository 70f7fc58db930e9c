/*
 * Renders a chat message whose attachment invites the user to become a merchant, and lets them
 * agree or refuse. On bind, the attachment's status chooses between showing the agree button
 * (status 0) and a green approved or red refused label on the refuse button (statuses 1 and 2). A
 * button tap shows a loading dialog and posts the choice through Retrofit and RxJava off the main
 * thread. On a "200" code the buttons are restyled and the new status is written into the message
 * attachment and saved through the NIM message service. Any other code or an error shows a toast
 * and dismisses the dialog.
 */
package com.fenlara.goweb3.yxim.rp.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.bean.base.BaseResponse;
import com.fenlara.goweb3.mine.entity.InviteBeMerchantRequest;
import com.fenlara.goweb3.yxim.widget.IMMessageUtils;
import com.fenlara.goweb3.yxim.widget.IMService;
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient;
import com.netease.nim.uikit.business.attachment.InviteBeMerchantAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MsgViewHolderInviteBeMerchant extends MsgViewHolderBase {
    private TextView contentTv;
    private QMUIRoundButton mRefuseButton;
    private QMUIRoundButton mAgreeButton;
    /**
     * Replaced on every bind, so the click listeners set up once at inflation always read the
     * attachment of the message currently bound.
     */
    private InviteBeMerchantAttachment attachment;
    private QMUITipDialog loadDialog;

    public MsgViewHolderInviteBeMerchant(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Created once per inflation, before any click can reach requestAgreeOrRefuseBeMerchant
        // and call show on it.
        loadDialog=DialogKotlinKt.showGifLoadingDialog(context);
        contentTv = findViewById(R.id.tv_im_invite_merchant_content);
        mRefuseButton = findViewById(R.id.qbtn_im_invite_merchant_refuse);
        mAgreeButton =findViewById(R.id.qbtn_im_invite_merchant_agree);
        // Debounced so a quick double tap does not send two requests. A refusal sends status 2 and
        // is ignored unless the bound attachment is still at status 0.
        ClickUtils.applySingleDebouncing(mRefuseButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (attachment.getStatus()!=0) return;
                requestAgreeOrRefuseBeMerchant(attachment,2,context);
            }
        });
        ClickUtils.applySingleDebouncing(mAgreeButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An agreement sends status 1.
                requestAgreeOrRefuseBeMerchant(attachment,1,context);
            }
        });
    }

    @Override
    public void bindContentView() {
        // The cast assumes the adapter routes only messages carrying this attachment type to this
        // holder.
        attachment = (InviteBeMerchantAttachment) ((IMMessage) message).getAttachment();
        contentTv.setText(attachment.getContent());
        if (attachment.getStatus()==0){
            mAgreeButton.setVisibility(View.VISIBLE);
        } else if (attachment.getStatus()==1){
            mAgreeButton.setVisibility(View.GONE);
            mRefuseButton.setText(StringUtils.getString(R.string.string_approved));
            mRefuseButton.setTextColor(Color.parseColor("#2BC20E"));
            mRefuseButton.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#2BC20E")));
            // Same hue as the text with alpha 0x33 (51 of 255, about 20%), giving a light tint
            // behind the label.
            mRefuseButton.setBackgroundColor(Color.parseColor("#332BC20E"));
        } else if (attachment.getStatus()==2){
            mAgreeButton.setVisibility(View.GONE);
            mRefuseButton.setTextColor(Color.parseColor("#FF1010"));
            mRefuseButton.setText(StringUtils.getString(R.string.string_refuse));
            mRefuseButton.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#FF1010")));
            mRefuseButton.setBackgroundColor(Color.parseColor("#33FF1010"));
        }
    }

    /**
     * Sends status 1 (agree) or 2 (refuse) for the attachment's invite id. The context feeds the
     * Rx error handler.
     */
    private void requestAgreeOrRefuseBeMerchant(final InviteBeMerchantAttachment attachment, final int status, final Context activity) {
        loadDialog.show();
        // Captures the message bound at tap time, so the response can tell whether this holder was
        // rebound to another message while the request ran.
        final IMMessage requestMessage = message;
        NIMRedPacketClient.getRetrofit().create(IMService.class).requestAgreeOrRefuseBeMerchant(new InviteBeMerchantRequest(status, attachment.getInviteId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(IMMessageUtils.INSTANCE.getRxErrorHandler(activity)) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        // The response code is compared as a string, so only the exact text "200"
                        // counts as success.
                        if (baseResponse.getCode().equals("200")){
                            // Restyles only if the holder still shows the same message, since a
                            // recycled holder would otherwise paint this result onto another
                            // message. Any status other than 1 takes the refused styling.
                            if (message == requestMessage && status==1){
                                mAgreeButton.setVisibility(View.GONE);
                                mRefuseButton.setText(StringUtils.getString(R.string.string_approved));
                                mRefuseButton.setTextColor(Color.parseColor("#2BC20E"));
                                mRefuseButton.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#2BC20E")));
                                mRefuseButton.setBackgroundColor(Color.parseColor("#332BC20E"));
                            }else if (message == requestMessage) {
                                mAgreeButton.setVisibility(View.GONE);
                                mRefuseButton.setTextColor(Color.parseColor("#FF1010"));
                                mRefuseButton.setText(StringUtils.getString(R.string.string_refuse));
                                mRefuseButton.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#FF1010")));
                                mRefuseButton.setBackgroundColor(Color.parseColor("#33FF1010"));
                            }
                            // Saved even if the holder was rebound, using the captured message.
                            // For example, status 1 becomes "1" here and is parsed back to 1
                            // before saving.
                            updateInviteBeMerchantStatus(requestMessage,String.valueOf(status));
                        }else {
                            // The server's own message is shown, and the dialog is still dismissed
                            // below.
                            CommonUtil.showDarkToasty(context,baseResponse.getMsg());
                        }
                        loadDialog.dismiss();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The error is first passed to the Rx error handler before the dialog
                        // closes and a generic failure toast appears.
                        super.onError(t);
                        loadDialog.dismiss();
                        CommonUtil.showDarkToasty(context,"操作失败");
                    }
                });
    }

    /**
     * 更新DB
     *
     * @param message
     */
    public void updateInviteBeMerchantStatus(IMMessage message, String status) {
        // Changes the attachment status in place and saves it, so later binds of this message show
        // the result instead of the buttons.
        InviteBeMerchantAttachment attachment = (InviteBeMerchantAttachment) message.getAttachment();
        attachment.setStatus(Integer.parseInt(status));
        message.setAttachment(attachment);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }

    @Override
    public int getContentResId() {
        // The layout that must contain the content text and both button ids looked up in
        // inflateContentView.
        return R.layout.invite_merchant_im_item;
    }
}
