// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamDataChangedObserver {
    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
