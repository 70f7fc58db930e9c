// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamProvider {
    /** The team from the local store, or null. */
    Team getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);

    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);
}
