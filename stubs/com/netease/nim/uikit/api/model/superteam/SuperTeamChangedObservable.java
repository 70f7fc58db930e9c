// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamServiceObserve;

import java.util.ArrayList;
import java.util.List;

/** Hands the SDK's super team and super team member changes on to the registered observers. */
public class SuperTeamChangedObservable {

    private final List<SuperTeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<SuperTeamMemberDataChangedObserver> memberObservers = new ArrayList<>();
    private boolean observingSdk;

    private final Observer<List<SuperTeam>> teamUpdate = teams -> {
        for (SuperTeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onUpdateTeams(teams);
        }
    };
    private final Observer<SuperTeam> teamRemove = team -> {
        for (SuperTeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onRemoveTeam(team);
        }
    };
    private final Observer<List<SuperTeamMember>> memberUpdate = members -> {
        for (SuperTeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onUpdateTeamMember(members);
        }
    };
    private final Observer<List<SuperTeamMember>> memberRemove = members -> {
        for (SuperTeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onRemoveTeamMember(members);
        }
    };

    public synchronized void registerTeamDataChangedObserver(SuperTeamDataChangedObserver o, boolean register) {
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

    public synchronized void registerTeamMemberDataChangedObserver(SuperTeamMemberDataChangedObserver o, boolean register) {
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
            SuperTeamServiceObserve service = NIMClient.getService(SuperTeamServiceObserve.class);
            service.observeTeamUpdate(teamUpdate, need);
            service.observeTeamRemove(teamRemove, need);
            service.observeMemberUpdate(memberUpdate, need);
            service.observeMemberRemove(memberRemove, need);
            observingSdk = need;
        }
    }
}
