// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** A team membership; handed out as copies (TeamMemberImpl, SuperTeamMemberImpl). */
public abstract class BaseMemberImpl implements Serializable {
    private static final long serialVersionUID = 1L;

    public String tid;
    public String account;
    public TeamMemberType type = TeamMemberType.Normal;
    public String teamNick;
    public boolean inTeam = true;
    public boolean mute;
    public long joinTime;

    void copyInto(BaseMemberImpl c) {
        c.tid = tid;
        c.account = account;
        c.type = type;
        c.teamNick = teamNick;
        c.inTeam = inTeam;
        c.mute = mute;
        c.joinTime = joinTime;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return type;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public boolean isInTeam() {
        return inTeam;
    }

    public boolean isMute() {
        return mute;
    }
}
