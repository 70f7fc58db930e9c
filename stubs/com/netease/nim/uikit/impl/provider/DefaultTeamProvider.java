// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams and their members from the SDK. */
public class DefaultTeamProvider implements TeamProvider {

    @Override
    public Team getTeamById(String teamId) {
        return teamId == null ? null : NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    @Override
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(forward(callback));
    }

    @Override
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(forward(callback));
    }

    static <T> RequestCallback<T> forward(SimpleCallback<T> callback) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onResult(true, result, ResponseCode.RES_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onResult(false, null, code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
                }
            }
        };
    }
}
