// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.recent.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Rows of recent sessions: avatar, title, digest of the last message, its time and the unread count. */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, 0, data);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    private static final class Row {
        HeadImageView avatar;
        TextView title;
        TextView digest;
        TextView time;
        TextView unread;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact recent, int position, boolean isScrolling) {
        FrameLayout frame = (FrameLayout) helper.getConvertView();
        Row row = (Row) frame.getTag();
        if (row == null) {
            row = buildRow(frame);
            frame.setTag(row);
        }
        SessionTypeEnum type = recent.getSessionType();
        if (type == SessionTypeEnum.Team) {
            row.avatar.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(recent.getContactId()));
        } else if (type == SessionTypeEnum.SUPER_TEAM) {
            row.avatar.loadSuperTeamIconByTeam(NimUIKit.getSuperTeamProvider().getTeamById(recent.getContactId()));
        } else if (type == SessionTypeEnum.Ysf) {
            row.avatar.setImageResource(R.drawable.nim_ic_ysf_default_icon);
        } else {
            row.avatar.loadBuddyAvatar(recent.getContactId());
        }
        row.title.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), type));
        // The digest is the message text alone, even in team sessions, where the kit's rows put
        // the sender's name in front of it.
        row.digest.setText(digestOf(recent));
        row.time.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        int unread = recent.getUnreadCount();
        row.unread.setVisibility(unread > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private String digestOf(RecentContact recent) {
        String digest = null;
        if (callback != null) {
            if (recent.getMsgType() == MsgTypeEnum.tip) {
                digest = callback.getDigestOfTipMsg(recent);
            } else if (recent.getAttachment() != null) {
                digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
            }
        }
        if (digest == null) {
            digest = recent.getContent();
        }
        if (TextUtils.isEmpty(digest)) {
            MsgTypeEnum type = recent.getMsgType();
            // Only images and videos get a placeholder digest here, so any other message with no
            // text, such as audio, a location or a file, shows a blank line; the kit's default
            // digest names those kinds as well.
            digest = type == MsgTypeEnum.image ? "[图片]" : type == MsgTypeEnum.video ? "[视频]" : "";
        }
        return digest;
    }

    private Row buildRow(FrameLayout frame) {
        Row row = new Row();
        int pad = ScreenUtil.dip2px(12);
        LinearLayout line = new LinearLayout(mContext);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setPadding(pad, pad, pad, pad);
        frame.addView(line, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int size = ScreenUtil.dip2px(44);
        row.avatar = new HeadImageView(mContext);
        line.addView(row.avatar, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(mContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        line.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.title = new TextView(mContext);
        row.title.setTextSize(16);
        row.title.setSingleLine(true);
        row.title.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(row.title);
        row.digest = new TextView(mContext);
        row.digest.setTextSize(13);
        row.digest.setTextColor(Color.GRAY);
        row.digest.setSingleLine(true);
        row.digest.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(row.digest);

        LinearLayout side = new LinearLayout(mContext);
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        line.addView(side);
        row.time = new TextView(mContext);
        row.time.setTextSize(11);
        row.time.setTextColor(Color.GRAY);
        side.addView(row.time);
        row.unread = new TextView(mContext);
        row.unread.setTextSize(11);
        row.unread.setTextColor(Color.WHITE);
        row.unread.setBackgroundColor(Color.RED);
        row.unread.setPadding(pad / 3, 0, pad / 3, 0);
        side.addView(row.unread);
        return row;
    }
}
