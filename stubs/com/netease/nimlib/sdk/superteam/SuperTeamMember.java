// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

public interface SuperTeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isInTeam();

    boolean isMute();
}
