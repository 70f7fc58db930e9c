// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the message list. The base draws the frame: the time (when it is far from the
 * previous message), the sender's avatar on the left (received) or right (sent), the sender's
 * name in teams, the send status, and the bubble in which the subclass's content is inflated
 * (getContentResId, or built in inflateContentView when that is 0). Subclasses find their views
 * once in inflateContentView and fill them for each message in bindContentView.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int position;

    protected TextView timeTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected TextView nameTextView;
    protected TextView statusTextView;
    protected FrameLayout contentContainer;
    private LinearLayout rowLayout;
    private LinearLayout bodyLayout;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    /** true when the holder handled the long press itself. */
    protected boolean onItemLongClick() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_left_light;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right;
    }

    /** Centered rows without avatar or name (tips). */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.message = data;
        this.position = position;
        if (view == null) {
            view = holder.getConvertView();
            context = view.getContext();
            // This stub builds the row frame in code. The kit inflates the frame from its own
            // message item layout, so ids from that layout cannot be found through findViewById
            // here.
            buildFrame((ViewGroup) view);
            if (getContentResId() != 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }
            inflateContentView();
        }
        bindFrame();
        bindContentView();
    }

    private void buildFrame(ViewGroup root) {
        int pad = ScreenUtil.dip2px(8);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad / 2, pad, pad / 2);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        timeTextView = new TextView(context);
        timeTextView.setTextSize(11);
        timeTextView.setTextColor(Color.GRAY);
        timeTextView.setGravity(Gravity.CENTER);
        column.addView(timeTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        rowLayout = new LinearLayout(context);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int avatarSize = ScreenUtil.dip2px(40);
        avatarLeft = new HeadImageView(context);
        rowLayout.addView(avatarLeft, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        bodyLayout = new LinearLayout(context);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setPadding(pad, 0, pad, 0);
        rowLayout.addView(bodyLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(12);
        nameTextView.setTextColor(Color.GRAY);
        bodyLayout.addView(nameTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout contentRow = new LinearLayout(context);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        bodyLayout.addView(contentRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        statusTextView = new TextView(context);
        statusTextView.setTextSize(11);
        statusTextView.setTextColor(Color.RED);
        statusTextView.setPadding(0, 0, pad / 2, 0);
        contentRow.addView(statusTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new FrameLayout(context);
        contentRow.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        avatarRight = new HeadImageView(context);
        rowLayout.addView(avatarRight, new LinearLayout.LayoutParams(avatarSize, avatarSize));

        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> {
            if (onItemLongClick()) {
                return true;
            }
            if (getAdapter() instanceof MsgAdapter && ((MsgAdapter) getAdapter()).getEventListener() != null) {
                ((MsgAdapter) getAdapter()).getEventListener().onViewHolderLongClick(contentContainer, message);
                return true;
            }
            return false;
        });
        View.OnClickListener avatarClick = v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        };
        View.OnLongClickListener avatarLongClick = v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, message);
                return true;
            }
            return false;
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        avatarLeft.setOnLongClickListener(avatarLongClick);
        avatarRight.setOnLongClickListener(avatarLongClick);
        statusTextView.setOnClickListener(v -> {
            if (message.getStatus() == MsgStatusEnum.fail && getAdapter() instanceof MsgAdapter
                    && ((MsgAdapter) getAdapter()).getEventListener() != null) {
                ((MsgAdapter) getAdapter()).getEventListener().onFailedBtnClick(message);
            }
        });
    }

    private void bindFrame() {
        boolean showTime = getAdapter() instanceof MsgAdapter && ((MsgAdapter) getAdapter()).needShowTime(message);
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        }

        boolean received = isReceivedMessage();
        if (isMiddleItem()) {
            avatarLeft.setVisibility(View.GONE);
            avatarRight.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
            rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            bodyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            HeadImageView shown = received ? avatarLeft : avatarRight;
            HeadImageView hidden = received ? avatarRight : avatarLeft;
            shown.setVisibility(View.VISIBLE);
            hidden.setVisibility(View.INVISIBLE);
            shown.loadBuddyAvatar(message.getFromAccount());
            bodyLayout.setGravity(received ? Gravity.START : Gravity.END);
            boolean team = message.getSessionType() == SessionTypeEnum.Team
                    || message.getSessionType() == SessionTypeEnum.SUPER_TEAM;
            if (team && received) {
                nameTextView.setVisibility(View.VISIBLE);
                String name = TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
                nameTextView.setText(TextUtils.isEmpty(name) ? message.getFromNick() : name);
            } else {
                nameTextView.setVisibility(View.GONE);
            }
        }

        if (isShowBubble() && !isMiddleItem()) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }

        // This stub shows send state as red text, "!" for failed and "…" for sending. The kit uses
        // a progress bar while sending and an alert button on failure.
        MsgStatusEnum status = message.getStatus();
        if (!received && status == MsgStatusEnum.fail) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText("!");
        } else if (!received && status == MsgStatusEnum.sending) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText("…");
        } else {
            statusTextView.setVisibility(View.GONE);
        }
    }
}
