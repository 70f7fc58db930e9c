/*
 * Renders a red-packet-opened attachment as a bubble-less, centered gray line built in code. On
 * binding, the current account is compared with the opener and the sender to pick one of three
 * wordings. The first "红包" in the text is colored red. A tap opens the packet detail unless taps
 * come too fast.
 */
package com.fenlara.goweb3.yxim.rp.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.yxim.widget.NIMRedPacketClient;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.RedPacketOpenedAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The centered notice that a red packet was opened, e.g. "Tom领取了你的红包". Only the sender and the
 * opener get to see it (CustomIMFilter hides it from everyone else). A tap opens the packet's
 * detail.
 */
public class MsgViewHolderOpenRedPacket extends MsgViewHolderBase {
    private static final String RED_PACKET = "红包";

    private TextView tvNotice;

    public MsgViewHolderOpenRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // No layout id: the content is the text view made in inflateContentView.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        tvNotice = new TextView(context);
        // For example, 6dp at the sides and 3dp above and below.
        int pad = ScreenUtil.dip2px(6);
        tvNotice.setPadding(pad, pad / 2, pad, pad / 2);
        tvNotice.setTextSize(12);
        tvNotice.setTextColor(Color.GRAY);
        tvNotice.setGravity(Gravity.CENTER);
        contentContainer.addView(tvNotice);
    }

    @Override
    protected void bindContentView() {
        RedPacketOpenedAttachment attachment = (RedPacketOpenedAttachment) message.getAttachment();
        String me = NimUIKit.getAccount();
        // With no current account, both flags stay false and the text falls to the third wording.
        boolean iOpened = me != null && me.equals(attachment.getOpenAccount());
        boolean iSent = me != null && me.equals(attachment.getSendAccount());
        String text;
        if (iOpened && iSent) {
            text = "你领取了自己的" + RED_PACKET;
        } else if (iOpened) {
            text = "你领取了" + nameOf(attachment.getSendAccount()) + "的" + RED_PACKET;
        } else {
            text = nameOf(attachment.getOpenAccount()) + "领取了你的" + RED_PACKET;
        }
        // The sender also learns when this was the last share.
        if (iSent && attachment.isRpGetDone()) {
            text = text + "，你的" + RED_PACKET + "已被领完";
        }
        SpannableString spannable = new SpannableString(text);
        // Takes the first "红包". In "你领取了自己的红包", start is 7 and the span covers 7 to 9. The one in
        // the appended suffix stays gray.
        int start = text.indexOf(RED_PACKET);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#F25644")), start, start + RED_PACKET.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNotice.setText(spannable);
    }

    /** The account's name in the team of this session, or its display name in a P2P one. */
    private String nameOf(String account) {
        // In a team or super team, the name is the member's display name in that team; in a P2P
        // session, it is the user's display name.
        if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            return TeamHelper.getTeamMemberDisplayName(message.getSessionId(), account);
        }
        return UserInfoHelper.getUserDisplayName(account);
    }

    @Override
    protected void onItemClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        NIMRedPacketClient.startRpDetailActivity(message, (RedPacketOpenedAttachment) message.getAttachment());
    }

    /**
     * Shown centered in the list and without a bubble, together with isShowBubble.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
