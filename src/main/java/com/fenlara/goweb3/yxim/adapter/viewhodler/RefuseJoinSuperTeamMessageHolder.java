/*
 * Binds one row for a notice that an admin turned down the user's request to join a super team.
 * The row shows a fixed message, the team's icon and the notice time. The team is read from the
 * message's attachment, and no network call is made.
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
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;

/**
 * 入群受拒
 */
public class RefuseJoinSuperTeamMessageHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, SystemMessage> {
    public RefuseJoinSuperTeamMessageHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data, int position, boolean isScrolling) {
        // These notices need no reply, so the action bar and the note are hidden on every bind,
        // which also clears whatever a recycled row showed.
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        llBottom.setVisibility(View.GONE);
        TextView tvRemark = holder.getView(R.id.tvRemark);
        tvRemark.setVisibility(View.GONE);
        // The attachment is read as a SuperTeam and is used only to load the avatar icon.
        SuperTeam superTeam = (SuperTeam) data.getAttachObject();
        holder.setText(R.id.tvContent, "管理员拒绝了你的入群申请");
        HeadImageView ivHead = holder.getView(R.id.ivHead);
        ivHead.loadSuperTeamIconByTeam(superTeam);
        // The time is shown with the month-day hour:minute pattern.
        holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(data.getTime(), "MM-dd HH:mm"));
    }
}
