/*
 * Binds one row of a system-message list for a request to join an ordinary team: the applicant's
 * avatar, a line naming the applicant and the team, the request note, the time and, while the
 * request is pending, refuse and agree buttons. convert looks the applicant up in the local user
 * cache and binds at once on a hit. On a miss it clears the row and its buttons, fetches the user
 * from the server and binds only if the row is still at the same position. setData fills the
 * views, searches the team for its name asynchronously, and wires the buttons to the team service,
 * so that a successful reply marks the stored message and asks the adapter to redraw the row.
 */
package com.fenlara.goweb3.yxim.adapter.viewhodler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlara.goweb3.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群申请
 */
public class JoinTeamMessageHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, SystemMessage> {
    /**
     * Passes the adapter to the base holder; the button callbacks use getAdapter to refresh a row
     * after the server answers.
     */
    public JoinTeamMessageHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data, int position, boolean isScrolling) {
        // A null here means the applicant is unknown locally and must be fetched before the row
        // can be filled.
        NimUserInfo simpleCallback = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        if (simpleCallback == null) {
            // A recycled row is cleared first so that stale text from another message is not shown
            // during the fetch.
            holder.setText(R.id.tvContent, "");
            holder.setText(R.id.tvRemark, "");
            holder.setText(R.id.tvTime, "");
            // Removing both listeners keeps a recycled row's buttons from acting on the message it
            // showed before, until setData wires them again.
            holder.setOnClickListener(R.id.btnRefuse, null);
            holder.setOnClickListener(R.id.btnAgree, null);
            holder.getView(R.id.llBottom).setVisibility(View.GONE);
            List<String> accounts = new ArrayList<>();
            accounts.add(data.getFromAccount());
            // Only the applicant's account is requested, so result.get(0) in the callback is that
            // user.
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts)
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // A failed or empty fetch, or a row bound anew meanwhile, skips setData,
                            // so the row stays blank.
                            if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()
                                    && holder.getAdapterPosition() == position) {
                                setData(holder,data,position,result.get(0));
                            }
                        }
                    });
        } else {
            // The cached path binds synchronously.
            setData(holder,data,position,simpleCallback);
        }
    }
    
    /**
     * Called from convert or from the fetch callback with the applicant's info; all views are set
     * here except the team name, which comes back later.
     */
    private void setData(BaseViewHolder holder,SystemMessage data, int position,NimUserInfo simpleCallback){
        // The team is looked up on the server by the message's target id, and tvContent is set
        // only on success. For example, applicant "Ann" and team "Blue" give "Ann applied to join
        // group Blue".
        NIMClient.getService(TeamService.class)
                .searchTeam(data.getTargetId())
                .setCallback(new RequestCallbackWrapper<Team>() {
                    @Override
                    public void onResult(int code, Team result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            holder.setText(R.id.tvContent, simpleCallback.getName() + "申请加入群 " + result.getName());
                        }
                    }
                });
        holder.setText(R.id.tvRemark, data.getContent());
        HeadImageView ivHead = holder.getView(R.id.ivHead);
        ivHead.loadBuddyAvatar(simpleCallback.getAvatar());
        // The message time is formatted with the month-day hour:minute pattern shown.
        holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(data.getTime(), "MM-dd HH:mm"));
        // Each bind replaces the listeners, and each listener captures this message and its
        // bind-time position.
        holder.setOnClickListener(R.id.btnRefuse, v -> {
            NIMClient.getService(TeamService.class).rejectApply(data.getTargetId(), data.getFromAccount(), "")
                    .setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                // The stored status becomes declined only after the server accepts
                                // the rejection, and then the row is redrawn with payload
                                // "refuse". The buttons are hidden on that redraw only if this
                                // message's status no longer reads init.
                                NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(data.getMessageId(), SystemMessageStatus.declined);
                                getAdapter().notifyItemChanged(position, "refuse");
                            }
                        }
                    });
        });
        holder.setOnClickListener(R.id.btnAgree, v -> {
            NIMClient.getService(TeamService.class)
                    .passApply(data.getTargetId(), data.getFromAccount())
                    .setCallback(new RequestCallbackWrapper<Void>() {

                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                // On a successful approval the stored status becomes passed and
                                // the row is redrawn with payload "agree".
                                NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(data.getMessageId(), SystemMessageStatus.passed);
                                getAdapter().notifyItemChanged(position, "agree");
                            }
                        }
                    });
        });
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        TextView tvRemark = holder.getView(R.id.tvRemark);
        // The action bar and the note appear only for a pending request (status init); any handled
        // request hides them.
        if (data.getStatus() == SystemMessageStatus.init) {
            llBottom.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        }
    }
}
