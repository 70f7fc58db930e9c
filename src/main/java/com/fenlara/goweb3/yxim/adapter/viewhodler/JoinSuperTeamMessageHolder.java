/*
 * Binds one row of a system-message list for a request to join a super team: the applicant's
 * avatar, a line naming the applicant and the team, the request note, the time and, while the
 * request is pending, refuse and agree buttons. convert first looks the applicant up in the local
 * user cache. On a hit it binds at once. On a miss it blanks the row, fetches the user from the
 * server and binds only if the row still sits at the same position. setData fills the views,
 * starts an asynchronous team search for the name, and wires both buttons to the super-team
 * service, so that a successful reply marks the stored message and asks the adapter to redraw that
 * row.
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
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群申请
 */
public class JoinSuperTeamMessageHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, SystemMessage> {
    /**
     * Hands the adapter to the base holder; the button callbacks later reach an adapter through
     * getAdapter to refresh a row.
     */
    public JoinSuperTeamMessageHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data, int position, boolean isScrolling) {
        // A null result means the applicant is not in the local cache, which sends the row down
        // the fetch path below.
        NimUserInfo simpleCallback = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        if (simpleCallback == null) {
            // The text is blanked and the button bar hidden before the fetch, so a recycled row
            // does not show the previous message's details while the request is in flight.
            holder.setText(R.id.tvContent, "");
            holder.setText(R.id.tvRemark, "");
            holder.setText(R.id.tvTime, "");
            holder.getView(R.id.llBottom).setVisibility(View.GONE);
            List<String> accounts = new ArrayList<>();
            accounts.add(data.getFromAccount());
            // The list holds only the applicant's account, so the first entry of a successful
            // result is taken as that applicant.
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts)
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // On a failed fetch, an empty list or a row bound anew meanwhile,
                            // setData is not called and the row stays blank.
                            if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()
                                    && holder.getAdapterPosition() == position) {
                                setData(holder,data,position,result.get(0));
                            }
                        }
                    });
        } else {
            // Cached user info lets the row bind synchronously, with no fetch.
            setData(holder,data,position,simpleCallback);
        }
    }

    /**
     * Reached directly from convert or from the fetch callback with the applicant's info; every
     * view is set here except the team name, which arrives later.
     */
    private void setData(BaseViewHolder holder,SystemMessage data, int position,NimUserInfo simpleCallback){
        // The team name needs a server search keyed by the message's target id, and tvContent is
        // written only when that search succeeds. For example, applicant "Ann" and team "Blue"
        // give content reading "Ann applied to join group Blue".
        NIMClient.getService(SuperTeamService.class)
                .searchTeam(data.getTargetId())
                .setCallback(new RequestCallbackWrapper<SuperTeam>() {
                    @Override
                    public void onResult(int code, SuperTeam result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            holder.setText(R.id.tvContent, simpleCallback.getName() + "申请加入群 " + result.getName());
                        }
                    }
                });
        holder.setText(R.id.tvRemark, data.getContent());
        HeadImageView ivHead = holder.getView(R.id.ivHead);
        ivHead.loadBuddyAvatar(simpleCallback.getAvatar());
        // The time is shown with the month-day hour:minute pattern passed here.
        holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(data.getTime(), "MM-dd HH:mm"));
        // Listeners are set again on every bind, replacing those of the row's earlier message;
        // each one captures this message and the position at bind time.
        holder.setOnClickListener(R.id.btnRefuse, v -> {
            NIMClient.getService(SuperTeamService.class).rejectApply(data.getTargetId(), data.getFromAccount(), "")
                    .setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                // The local status is changed only after the server accepts the
                                // rejection, and the row is then redrawn with payload "refuse".
                                // Whether the buttons disappear depends on the status this message
                                // reports when it is bound again.
                                NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(data.getMessageId(), SystemMessageStatus.declined);
                                getAdapter().notifyItemChanged(position, "refuse");
                            }
                        }
                    });
        });
        holder.setOnClickListener(R.id.btnAgree, v -> {
            NIMClient.getService(SuperTeamService.class)
                    .passApply(data.getTargetId(), data.getFromAccount())
                    .setCallback(new RequestCallbackWrapper<Void>() {

                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                // As with refusing, the status becomes passed only after the
                                // server confirms, and then the row is redrawn with payload
                                // "agree".
                                NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(data.getMessageId(), SystemMessageStatus.passed);
                                getAdapter().notifyItemChanged(position, "agree");
                            }
                        }
                    });
        });
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        TextView tvRemark = holder.getView(R.id.tvRemark);
        // Only a pending request (status init) shows the action bar and the note; every other
        // status hides both.
        if (data.getStatus() == SystemMessageStatus.init) {
            llBottom.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        }
    }
}
