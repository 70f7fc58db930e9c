/*
 * Carries one TeamMember as an event payload. A setter lets the member be replaced after
 * construction.
 */
package com.netease.nim.uikit.common.event;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class AddAitEvent {
    private TeamMember teamMember;

    public AddAitEvent(TeamMember teamMember) {
        this.teamMember = teamMember;
    }

    public TeamMember getTeamMember() {
        return teamMember;
    }

    public void setTeamMember(TeamMember teamMember) {
        this.teamMember = teamMember;
    }
}
