/*
 * Binds one friend request row. The requester's name and avatar come from the local user cache, or
 * from a server fetch when the cache has none. The content is split into remark and source code.
 * The time is formatted, and one button's label and enabled state follow the message status. The
 * row and that button share a listener that opens the handling screen. The convert view's tag
 * under R.id.ivHead records the account shown, which the async fetch checks before writing.
 */
package com.fenlara.goweb3.yxim.adapter.viewhodler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.ClickUtils;
import com.fenlara.goweb3.yxim.ui.activity.HandleFriendApplyActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

/**
 * 好友申请: a request to become the user's friend. It shows the requester, the message and where
 * the requester found the user. An open request leads to HandleFriendApplyActivity, where it is
 * accepted or refused; a handled one shows how it ended.
 */
public class FriendApplyMessageHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, SystemMessage> {

    public FriendApplyMessageHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data, int position, boolean isScrolling) {
        Context context = holder.getConvertView().getContext();
        HeadImageView ivHead = holder.getView(R.id.ivHead);
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        // Rows are recycled, so a fetch started for an earlier binding compares its account with
        // this tag. It drops its result if the row now shows someone else.
        holder.getConvertView().setTag(R.id.ivHead, data.getFromAccount());
        if (userInfo == null) {
            // Shows the account until the profile is fetched, then binds the row again.
            setName(holder, data.getFromAccount(), null, ivHead);
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(Collections.singletonList(data.getFromAccount()))
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // Writes only on success with at least one profile, and only while the
                            // row still shows this account. Otherwise the account id stays as the
                            // name.
                            if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()
                                    && data.getFromAccount().equals(holder.getConvertView().getTag(R.id.ivHead))) {
                                NimUserInfo info = result.get(0);
                                setName(holder, info.getName(), info.getAvatar(), ivHead);
                            }
                        }
                    });
        } else {
            setName(holder, userInfo.getName(), userInfo.getAvatar(), ivHead);
        }

        // The content has the form "text###source", as HandleFriendApplyActivity reads it.
        String content = data.getContent() == null ? "" : data.getContent();
        // For example, "hello###3" gives the remark "hello" and source code "3" (scan). Content
        // with no "###" gives one part, and the source line is hidden.
        String[] parts = content.split("###");
        holder.setText(R.id.tvRemark, parts[0]);
        TextView tvSource = holder.getView(R.id.tvSource);
        String source = parts.length > 1 ? sourceText(context, parts[1]) : null;
        if (source == null) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText(source);
        }
        holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(data.getTime(), "MM-dd HH:mm"));

        LinearLayout llBottom = holder.getView(R.id.llBottom);
        // Answering happens on the next screen, so the row shows only the agree button, and the
        // refuse button stays hidden.
        llBottom.setVisibility(View.VISIBLE);
        holder.getView(R.id.btnRefuse).setVisibility(View.GONE);
        TextView btnAgree = holder.getView(R.id.btnAgree);
        // Only an open (init) request keeps an active button. Passed, declined, expired and any
        // other status disable it and show statusText instead.
        if (data.getStatus() == SystemMessageStatus.init) {
            btnAgree.setEnabled(true);
            btnAgree.setText(R.string.string_friend_apply);
        } else {
            btnAgree.setEnabled(false);
            btnAgree.setText(statusText(context, data.getStatus()));
        }
        // Reads the status at click time. A row whose message was answered since binding no longer
        // opens the screen.
        View.OnClickListener open = v -> {
            // Only an open request can still be answered; fast repeats open one screen.
            if (data.getStatus() == SystemMessageStatus.init && !ClickUtils.isFastClick()) {
                Intent intent = new Intent(context, HandleFriendApplyActivity.class);
                // Hands over the whole SystemMessage, from which the next screen reads the content
                // and account.
                intent.putExtra("message", data);
                context.startActivity(intent);
            }
        };
        holder.getConvertView().setOnClickListener(open);
        btnAgree.setOnClickListener(open);
    }

    /**
     * The name goes into tvContent; a null name becomes empty text, and the avatar, null included,
     * is passed on as given.
     */
    private void setName(BaseViewHolder holder, String name, String avatar, HeadImageView ivHead) {
        holder.setText(R.id.tvContent, name == null ? "" : name);
        ivHead.loadAvatar(avatar);
    }

    /** Source codes 1 to 5, as the requester's screen sends them; null for anything else. */
    private static String sourceText(Context context, String code) {
        // Trims first, so " 3" from the split content still matches.
        switch (code.trim()) {
            case "1":
                return context.getString(R.string.string_source_phone);
            case "2":
                return context.getString(R.string.string_source_id);
            case "3":
                return context.getString(R.string.string_source_scan);
            case "4":
                return context.getString(R.string.string_source_share);
            case "5":
                return context.getString(R.string.string_source_chat);
            default:
                return null;
        }
    }

    /**
     * passed and declined use string resources, expired a fixed text, and any other status, init
     * included, reads "已忽略". The converter calls this only for non-init rows.
     */
    private static String statusText(Context context, SystemMessageStatus status) {
        if (status == SystemMessageStatus.passed) {
            return context.getString(R.string.string_approved);
        } else if (status == SystemMessageStatus.declined) {
            return context.getString(R.string.string_refuse);
        } else if (status == SystemMessageStatus.expired) {
            return "已过期";
        }
        return "已忽略";
    }
}
