// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

/** A super team (large team) as seen by the logged-in account. */
public interface SuperTeam extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getAnnouncement();

    String getExtension();

    String getExtServer();

    String getCreator();

    int getMemberCount();

    VerifyTypeEnum getVerifyType();

    boolean isMyTeam();

    boolean isAllMute();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
