// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

import java.util.List;

public abstract class SuperTeamDataChangedObserver {
    public abstract void onUpdateTeams(List<SuperTeam> teams);

    public abstract void onRemoveTeam(SuperTeam team);
}
