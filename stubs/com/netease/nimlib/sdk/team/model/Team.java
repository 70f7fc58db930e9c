// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

/** A team as seen by the logged-in account (isMyTeam, message notify type). */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getAnnouncement();

    /** Client-side extension (JSON), set with TeamFieldEnum.Extension. */
    String getExtension();

    /** Changes this copy's client-side extension only; the team changes through updateTeam. */
    void setExtension(String extension);

    /** Server-side extension (JSON), set only by the app's backend. */
    String getExtServer();

    String getCreator();

    int getMemberCount();

    VerifyTypeEnum getVerifyType();

    boolean isMyTeam();

    boolean isAllMute();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
