// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class CreateTeamResult {
    private final Team team;
    private final List<String> failedInviteAccounts;

    public CreateTeamResult(Team team, List<String> failedInviteAccounts) {
        this.team = team;
        this.failedInviteAccounts = failedInviteAccounts;
    }

    public Team getTeam() {
        return team;
    }

    /** Accounts that could not be added (they do not exist). */
    public List<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
