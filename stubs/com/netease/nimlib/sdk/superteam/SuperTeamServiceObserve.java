// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;

import java.util.List;

/** Observers of the logged-in account's super teams; called on the main thread. */
public class SuperTeamServiceObserve {

    public void observeTeamUpdate(Observer<List<SuperTeam>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SUPER_TEAM_UPDATE, observer, register);
    }

    public void observeTeamRemove(Observer<SuperTeam> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SUPER_TEAM_REMOVE, observer, register);
    }

    public void observeMemberUpdate(Observer<List<SuperTeamMember>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SUPER_TEAM_MEMBER_UPDATE, observer, register);
    }

    public void observeMemberRemove(Observer<List<SuperTeamMember>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SUPER_TEAM_MEMBER_REMOVE, observer, register);
    }
}
