// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

/** A team's state as the cloud keeps it; handed out as per-viewer copies (TeamImpl, SuperTeamImpl). */
public abstract class BaseTeamImpl implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String icon;
    public TeamTypeEnum type = TeamTypeEnum.Advanced;
    public String announcement;
    public String extension;
    public String extServer;
    public String creator;
    public int memberCount;
    public int memberLimit;
    public VerifyTypeEnum verifyType = VerifyTypeEnum.Free;
    public TeamInviteModeEnum inviteMode = TeamInviteModeEnum.All;
    public TeamBeInviteModeEnum beInviteMode = TeamBeInviteModeEnum.NoAuth;
    public boolean allMute;
    public long createTime;
    /** Viewer-dependent: the viewer is in the team. */
    public boolean myTeam;
    /** Viewer-dependent. */
    public TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    void copyInto(BaseTeamImpl c) {
        c.id = id;
        c.name = name;
        c.icon = icon;
        c.type = type;
        c.announcement = announcement;
        c.extension = extension;
        c.extServer = extServer;
        c.creator = creator;
        c.memberCount = memberCount;
        c.memberLimit = memberLimit;
        c.verifyType = verifyType;
        c.inviteMode = inviteMode;
        c.beInviteMode = beInviteMode;
        c.allMute = allMute;
        c.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtServer() {
        return extServer;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public VerifyTypeEnum getVerifyType() {
        return verifyType;
    }

    public boolean isMyTeam() {
        return myTeam;
    }

    public boolean isAllMute() {
        return allMute;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
