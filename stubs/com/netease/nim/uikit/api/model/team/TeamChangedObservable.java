// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.TeamServiceObserve;

import java.util.ArrayList;
import java.util.List;

/** Hands the SDK's team and team member changes on to the registered observers. */
public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();
    private boolean observingSdk;

    private final Observer<List<Team>> teamUpdate = teams -> {
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onUpdateTeams(teams);
        }
    };
    private final Observer<Team> teamRemove = team -> {
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onRemoveTeam(team);
        }
    };
    private final Observer<List<TeamMember>> memberUpdate = members -> {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onUpdateTeamMember(members);
        }
    };
    private final Observer<List<TeamMember>> memberRemove = members -> {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onRemoveTeamMember(members);
        }
    };

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
        if (o == null) {
            return;
        }
        if (register) {
            if (!teamObservers.contains(o)) {
                teamObservers.add(o);
            }
        } else {
            teamObservers.remove(o);
        }
        syncSdk();
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
        if (o == null) {
            return;
        }
        if (register) {
            if (!memberObservers.contains(o)) {
                memberObservers.add(o);
            }
        } else {
            memberObservers.remove(o);
        }
        syncSdk();
    }

    private void syncSdk() {
        boolean need = !teamObservers.isEmpty() || !memberObservers.isEmpty();
        if (need != observingSdk) {
            TeamServiceObserve service = NIMClient.getService(TeamServiceObserve.class);
            service.observeTeamUpdate(teamUpdate, need);
            service.observeTeamRemove(teamRemove, need);
            service.observeMemberUpdate(memberUpdate, need);
            service.observeMemberRemove(memberRemove, need);
            observingSdk = need;
        }
    }
}
