/*
 * Binds one row for a notice that an admin turned down the user's request to join an ordinary
 * team, showing a fixed message, the team's icon and the notice time. The team comes from the
 * message's attachment, and no server request is made.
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
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 入群受拒
 */
public class RefuseJoinTeamMessageHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, SystemMessage> {
    public RefuseJoinTeamMessageHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SystemMessage data, int position, boolean isScrolling) {
        // Nothing here can be acted on, so each bind hides the action bar and the note, also
        // resetting a recycled row.
        LinearLayout llBottom = holder.getView(R.id.llBottom);
        llBottom.setVisibility(View.GONE);
        TextView tvRemark = holder.getView(R.id.tvRemark);
        tvRemark.setVisibility(View.GONE);
        // The attachment is read as a Team and serves only to load the avatar icon.
        Team team = (Team) data.getAttachObject();
        holder.setText(R.id.tvContent, "管理员拒绝了你的入群申请");
        HeadImageView ivHead = holder.getView(R.id.ivHead);
        ivHead.loadTeamIconByTeam(team);
        // The time uses the same month-day hour:minute pattern as the other rows.
        holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(data.getTime(), "MM-dd HH:mm"));
    }
}
