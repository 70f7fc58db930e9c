// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /** The title of a session: the peer's display name, or the team's name (its id when unknown). */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            SuperTeam team = NimUIKit.getSuperTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        return getUserDisplayName(id);
    }

    /** The alias the user gave this contact, else the contact's profile name, else the account. */
    public static String getUserDisplayName(String account) {
        if (account == null) {
            return "";
        }
        String alias = NimUIKit.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }
}
