// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Observers of the logged-in account's teams; called on the main thread. */
public class TeamServiceObserve {

    /** Teams that changed or were joined. */
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_TEAM_UPDATE, observer, register);
    }

    /** A team left, lost (removed from) or dismissed; isMyTeam() is false. */
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_TEAM_REMOVE, observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_TEAM_MEMBER_UPDATE, observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_TEAM_MEMBER_REMOVE, observer, register);
    }
}
