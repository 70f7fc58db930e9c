// Part of the stand-in for NetEase call kit UI's GroupMemberAdapter (com.netease.yunxin.kit.call:call-ui),
// which no registry serves: the group call grid. The kit's tile layout is not available, so each
// tile is built in code: the member's avatar, name and state (no video is carried).
// GroupMemberAdapter (Kotlin, for the callers' named constructor arguments) is this class; the
// grid is written in Java because the project's Kotlin build cannot yet type-check a Kotlin
// RecyclerView.Adapter subclass (see the rtc helper's report).
package com.netease.yunxin.nertc.ui.group;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.nertc.ui.base.CallUserInfoKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Keeps one list of member tiles keyed by account id. appendAndRefresh adds only accounts not yet
 * listed and marks the one equal to currentAccId as self. updateItemData changes a listed
 * account's flags and state and redraws just that tile; it does nothing for an account never
 * appended, so members must be appended first. Binding asks CallUserInfo's helpers for the avatar
 * and name, passing an empty team id when the item has none. The status line is the state word
 * followed by the mute marks, joined with a middle dot: for example, STATE_IN_CALL for self with
 * audio muted gives 我 · 静音.
 */
public class BaseGroupMemberAdapter extends RecyclerView.Adapter<BaseGroupMemberAdapter.Holder> {

    private final Context context;
    private final String currentAccId;
    private final List<GroupMemberItem> items = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout root;
        final ImageView avatar;
        final TextView name;
        final TextView status;

        Holder(LinearLayout root, ImageView avatar, TextView name, TextView status) {
            super(root);
            this.root = root;
            this.avatar = avatar;
            this.name = name;
            this.status = status;
        }
    }

    public BaseGroupMemberAdapter(Context context, String currentAccId) {
        this.context = context;
        this.currentAccId = currentAccId;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void appendAndRefresh(List<GroupMemberItem> list) {
        appendAndRefresh(list, true);
    }

    /**
     * Adds the members not shown yet, in order. refreshAll redraws the whole grid; otherwise only
     * the new tiles are inserted.
     */
    public void appendAndRefresh(List<GroupMemberItem> list, boolean refreshAll) {
        int start = items.size();
        for (GroupMemberItem item : list) {
            if (indexOf(item.getAccId()) < 0) {
                if (item.getAccId().equals(currentAccId)) {
                    item.setSelf(true);
                }
                items.add(item);
            }
        }
        if (refreshAll) {
            notifyDataSetChanged();
        } else if (items.size() > start) {
            notifyItemRangeInserted(start, items.size() - start);
        }
    }

    /** Sets a member's mute flags and call state (NERtcCallDelegateForGroup.STATE_*). */
    public void updateItemData(String accId, boolean muteVideo, boolean muteAudio, int callState) {
        int index = indexOf(accId);
        if (index < 0) {
            return;
        }
        GroupMemberItem item = items.get(index);
        item.setMuteVideo(muteVideo);
        item.setMuteAudio(muteAudio);
        item.setState(callState);
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        root.setPadding(dp(4), dp(8), dp(4), dp(8));
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(120)));

        ImageView avatar = new ImageView(ctx);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(56), dp(56)));

        TextView name = new TextView(ctx);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(1);

        TextView status = new TextView(ctx);
        status.setTextColor(Color.LTGRAY);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        status.setGravity(Gravity.CENTER);
        status.setMaxLines(1);

        root.addView(avatar);
        root.addView(name);
        root.addView(status);
        return new Holder(root, avatar, name, status);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GroupMemberItem item = items.get(position);
        CallUserInfoKt.loadAvatarByAccId(item.getAccId(), context, holder.avatar);
        CallUserInfoKt.fetchNicknameByTeam(item.getAccId(), item.getGroupId() != null ? item.getGroupId() : "", nick -> {
            holder.name.setText(nick);
            return Unit.INSTANCE;
        });
        holder.status.setText(statusText(item));
        // Members not in the call are dimmed.
        holder.root.setAlpha(item.getState() == NERtcCallDelegateForGroup.STATE_IN_CALL ? 1f : 0.5f);
    }

    private int indexOf(String accId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAccId().equals(accId)) {
                return i;
            }
        }
        return -1;
    }

    private static String statusText(GroupMemberItem item) {
        String state;
        switch (item.getState()) {
            case NERtcCallDelegateForGroup.STATE_WAITING:
                state = "等待接听";
                break;
            case NERtcCallDelegateForGroup.STATE_IN_CALL:
                state = item.isSelf() ? "我" : "通话中";
                break;
            case NERtcCallDelegateForGroup.STATE_LEFT:
                state = "已离开";
                break;
            case NERtcCallDelegateForGroup.STATE_REJECTED:
                state = "已拒绝";
                break;
            case NERtcCallDelegateForGroup.STATE_NO_ANSWER:
                state = "无应答";
                break;
            default:
                state = "";
        }
        StringBuilder text = new StringBuilder(state);
        if (item.getMuteAudio()) {
            text.append(text.length() > 0 ? " · " : "").append("静音");
        }
        if (item.getMuteVideo()) {
            text.append(text.length() > 0 ? " · " : "").append("摄像头关");
        }
        return text.toString();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
