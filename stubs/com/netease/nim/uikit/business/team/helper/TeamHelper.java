// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Comparator;
import java.util.List;

public class TeamHelper {

    /** Owner first, then managers, then the other members (a stable order within each). */
    public static final Comparator<TeamMember> teamMemberComparator =
            (a, b) -> Integer.compare(rank(a.getType()), rank(b.getType()));

    public static final Comparator<SuperTeamMember> superTeamMemberComparator =
            (a, b) -> Integer.compare(rank(a.getType()), rank(b.getType()));

    private static int rank(TeamMemberType type) {
        if (type == TeamMemberType.Owner) {
            return 0;
        }
        if (type == TeamMemberType.Manager) {
            return 1;
        }
        return 2;
    }

    /**
     * The name a member shows in a team (normal or super team): the nickname set in the team,
     * else the user's display name (alias, profile name, account).
     */
    public static String getTeamMemberDisplayName(String tid, String account) {
        String teamNick = getTeamNick(tid, account);
        if (!TextUtils.isEmpty(teamNick)) {
            return teamNick;
        }
        return UserInfoHelper.getUserDisplayName(account);
    }

    /** As getTeamMemberDisplayName, but "你" for the logged-in user. */
    public static String getTeamMemberDisplayNameYou(String tid, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "你";
        }
        return getTeamMemberDisplayName(tid, account);
    }

    private static String getTeamNick(String tid, String account) {
        if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(account)) {
            return null;
        }
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        if (member != null) {
            return member.getTeamNick();
        }
        SuperTeamMember superMember = NIMClient.getService(SuperTeamService.class).queryTeamMemberBlock(tid, account);
        return superMember != null ? superMember.getTeamNick() : null;
    }

    /** Tells the user which invited accounts could not join because they are in too many teams. */
    public static void onMemberTeamNumOverrun(List<String> failedAccounts, Context context) {
        if (failedAccounts == null || failedAccounts.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (String account : failedAccounts) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(UserInfoHelper.getUserDisplayName(account));
        }
        Toast.makeText(context, names + " 的群数量已达上限，邀请失败", Toast.LENGTH_SHORT).show();
    }
}
