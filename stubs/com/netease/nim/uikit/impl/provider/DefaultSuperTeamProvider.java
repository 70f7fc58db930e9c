// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamService;

import java.util.List;

/** Super teams and their members from the SDK. */
public class DefaultSuperTeamProvider implements SuperTeamProvider {

    @Override
    public SuperTeam getTeamById(String teamId) {
        return teamId == null ? null : NIMClient.getService(SuperTeamService.class).queryTeamBlock(teamId);
    }

    @Override
    public void fetchTeamById(String teamId, SimpleCallback<SuperTeam> callback) {
        NIMClient.getService(SuperTeamService.class).queryTeam(teamId).setCallback(DefaultTeamProvider.forward(callback));
    }

    @Override
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<SuperTeamMember>> callback) {
        NIMClient.getService(SuperTeamService.class).queryMemberList(teamId).setCallback(DefaultTeamProvider.forward(callback));
    }
}
