// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    /** The nickname in the team, or null. */
    String getTeamNick();

    boolean isInTeam();

    boolean isMute();
}
