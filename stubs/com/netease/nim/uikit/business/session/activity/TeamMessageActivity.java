// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * A team's chat screen, titled with the team's name and member count; "more" opens the team's
 * info page. An OTC order's team carries the order number in the "orderNo" extra.
 */
public class TeamMessageActivity extends BaseMessageActivity {

    /** ARouter path of the team info page (ARouterUrl.TEAM_INFO), which reads "teamID". */
    private static final String PATH_TEAM_INFO = "/im/team/info";

    private Team team;

    public static void start(Context context, String tid, SessionCustomization customization, IMMessage anchor, String orderNo) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (orderNo != null) {
            intent.putExtra("orderNo", orderNo);
        }
        NimUIKitImpl.start(context, intent);
    }

    private final TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team t : teams) {
                if (TextUtils.equals(t.getId(), sessionId)) {
                    team = t;
                    initToolBar();
                    return;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team t) {
            if (t != null && TextUtils.equals(t.getId(), sessionId)) {
                team = t;
                initToolBar();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, true);
        if (team == null) {
            // A failed fetch is ignored, so the title stays the team id; the kit's team screen
            // instead says the team info could not be got and closes.
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, (success, result, code) -> {
                if (success && result != null) {
                    team = result;
                    initToolBar();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, false);
        super.onDestroy();
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        MessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(getDefaultContainerId());
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void initToolBar() {
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : sessionId;
        options.teamNum = team != null ? team.getMemberCount() : 0;
        options.setOTC(getIntent().getStringExtra("orderNo") != null);
        setToolBar(getDefaultToolbarId(), options);
    }

    @Override
    protected void onMoreClick() {
        ARouter.getInstance().build(PATH_TEAM_INFO).withString("teamID", sessionId).navigation(this);
    }
}
