/*
 * Chat fragment for super-team sessions. It blocks sending until the super team is known and the
 * current user is a member, then applies the base fragment's own send checks.
 */
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;

public class SuperTeamMessageFragment extends MessageFragment {
    private SuperTeam superTeam;

    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        // When setSuperTeam has not supplied the team, it is looked up by sessionId and cached. A
        // failed lookup stays null and is retried on the next call.
        if (superTeam == null) {
            superTeam = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
        }
        if (superTeam == null) {
            return false;
        }
        if (!superTeam.isMyTeam()) {
            return false;
        }
        return super.isAllowSendMessage(message);
    }

    public void setSuperTeam(SuperTeam team) {

        superTeam = team;
    }
}
