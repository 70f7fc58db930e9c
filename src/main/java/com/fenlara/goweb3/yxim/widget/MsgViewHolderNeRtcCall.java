package com.fenlara.goweb3.yxim.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.utils.TimeFormat;

/**
 * The record of a 1:1 call in the chat: audio or video, and how it ended (its length, or that it
 * was cancelled, refused, not answered or busy), told from the reader's side. A tap calls the other
 * side again with the same kind of call.
 */
public class MsgViewHolderNeRtcCall extends MsgViewHolderBase {
    /** NetCallAttachment's statuses. */
    private static final int STATUS_FINISHED = 1;
    private static final int STATUS_CANCELLED = 2;
    private static final int STATUS_REFUSED = 3;
    private static final int STATUS_TIMEOUT = 4;
    private static final int STATUS_BUSY = 5;
    private static final int TYPE_VIDEO = 2;

    private ImageView typeImage;
    private ImageView typeRightImage;
    private TextView stateText;

    public MsgViewHolderNeRtcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        typeImage = findViewById(R.id.message_item_avchat_type_img);
        typeRightImage = findViewById(R.id.message_item_avchat_type_right_img);
        stateText = findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        int icon = attachment.getType() == TYPE_VIDEO ? R.drawable.vector_drawable_action_video_call_dark
                : R.drawable.vector_drawable_action_audio_call_dark;
        // The icon stands on the side of the bubble away from the sender's avatar.
        boolean received = isReceivedMessage();
        typeImage.setVisibility(received ? View.VISIBLE : View.GONE);
        typeRightImage.setVisibility(received ? View.GONE : View.VISIBLE);
        typeImage.setImageResource(icon);
        typeRightImage.setImageResource(icon);
        stateText.setText(stateOf(attachment, received));
    }

    /** The record is sent by the caller, so a received one is a call the reader was called in. */
    private String stateOf(NetCallAttachment attachment, boolean called) {
        switch (attachment.getStatus()) {
            case STATUS_FINISHED:
                return "通话时长 " + TimeFormat.formatSecondTime(attachment.getDuration());
            case STATUS_CANCELLED:
                return called ? "对方已取消" : StringUtils.getString(R.string.avchat_cancel);
            case STATUS_REFUSED:
                return called ? StringUtils.getString(R.string.string_refuse) : "对方已拒绝";
            case STATUS_TIMEOUT:
                return called ? "未接听" : "对方无应答";
            case STATUS_BUSY:
                return called ? "忙线未接听" : "对方忙线中";
            default:
                return attachment.getType() == TYPE_VIDEO ? StringUtils.getString(R.string.video_call)
                        : StringUtils.getString(R.string.audio_call);
        }
    }

    @Override
    protected void onItemClick() {
        if (message.getSessionType() != SessionTypeEnum.P2P || ClickUtils.isFastClick()) {
            return;
        }
        if (!CallKitUI.INSTANCE.getInit()) {
            CommonUtil.showDarkToasty(context, "服务关闭");
            return;
        }
        // As the chat's call actions do: only friends are called.
        String other = message.getSessionId();
        if (!NIMClient.getService(FriendService.class).isMyFriend(other)) {
            CommonUtil.showDarkToasty(context, StringUtils.getString(R.string.string_is_not_friend));
            return;
        }
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        CallParam param = CallParam.createSingleCallParam(attachment.getType(), NimUIKit.getAccount(), other);
        CallKitUI.startSingleCall(context, param);
    }
}
