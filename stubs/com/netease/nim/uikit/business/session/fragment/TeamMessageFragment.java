// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/** A team's chat panel: sending needs the team to be known and the user to be in it. */
public class TeamMessageFragment extends MessageFragment {

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (team == null || !team.isMyTeam()) {
            return false;
        }
        return super.isAllowSendMessage(message);
    }
}
