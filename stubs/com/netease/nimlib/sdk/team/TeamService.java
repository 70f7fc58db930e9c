// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.cloud.BaseMemberImpl;
import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Teams of the logged-in account. Role rules: owner and managers change fields, mute, remove
 * Normal members and answer join requests; only the owner appoints managers, transfers and
 * dismisses. Refusals fail with the ResponseCode team codes.
 */
public class TeamService {

    /** Creates a team owned by the logged-in account with the members in it. */
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        return FutureImpl.run(me -> {
            List<String> failed = new ArrayList<>();
            String tid = ClientCore.cloud().createTeam(me, false, type, fields, members, failed);
            return new CreateTeamResult((Team) ClientCore.cloud().teamBlock(me, tid, false), failed);
        });
    }

    /** A team the account is or was in, or looked up; null otherwise. */
    public Team queryTeamBlock(String teamId) {
        String me = ClientCore.get().account();
        return me == null ? null : (Team) ClientCore.cloud().teamBlock(me, teamId, false);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        return FutureImpl.run(me -> (Team) ClientCore.cloud().searchTeam(me, teamId, false));
    }

    /** The teams the account is in. */
    public List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        String me = ClientCore.get().account();
        if (me != null) {
            for (Object t : ClientCore.cloud().myTeams(me, false)) {
                out.add((Team) t);
            }
        }
        return out;
    }

    /** Any team by id, whether the account is in it or not. */
    public InvocationFuture<Team> searchTeam(String teamId) {
        return FutureImpl.run(me -> (Team) ClientCore.cloud().searchTeam(me, teamId, false));
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return FutureImpl.run(me -> members(ClientCore.cloud().members(me, teamId, false)));
    }

    /** The member, or null when the account is not in the team. */
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        String me = ClientCore.get().account();
        return me == null ? null : (TeamMember) ClientCore.cloud().memberBlock(me, teamId, account, false);
    }

    public List<TeamMember> queryMutedTeamMembers(String teamId) {
        String me = ClientCore.get().account();
        return me == null ? new ArrayList<>() : members(ClientCore.cloud().mutedMembers(me, teamId, false));
    }

    /** Whether the logged-in account is notified of the team's messages. */
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setTeamNotify(me, teamId, false, notifyType);
            return null;
        });
    }

    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        List<String> one = new ArrayList<>();
        one.add(account);
        return FutureImpl.run(me -> {
            ClientCore.cloud().muteMembers(me, teamId, false, one, mute);
            return null;
        });
    }

    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().muteAll(me, teamId, false, mute);
            return null;
        });
    }

    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateTeam(me, teamId, false, field, value);
            return null;
        });
    }

    public InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateMemberNick(me, teamId, false, account, nick);
            return null;
        });
    }

    /** Adds the accounts at once; answers the accounts that could not be added. */
    public InvocationFuture<List<String>> addMembersEx(String teamId, List<String> accounts, String postscript, String attach) {
        return FutureImpl.run(me -> ClientCore.cloud().invite(me, teamId, false, accounts));
    }

    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().kick(me, teamId, false, accounts);
            return null;
        });
    }

    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> members(ClientCore.cloud().setManagers(me, teamId, false, accounts, true)));
    }

    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> members(ClientCore.cloud().setManagers(me, teamId, false, accounts, false)));
    }

    /** Answers the new owner and the old one as they are now. */
    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        return FutureImpl.run(me -> members(ClientCore.cloud().transfer(me, teamId, false, account, quit)));
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().quit(me, teamId, false);
            return null;
        });
    }

    public InvocationFuture<Void> dismissTeam(String teamId) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().dismiss(me, teamId, false);
            return null;
        });
    }

    /**
     * Verify type Free: joins and answers the team. Apply: the managers get a join request and
     * this fails with RES_ETEAM_APPLY_SUCCESS. Already in: RES_ETEAM_ALREADY_IN.
     */
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        return FutureImpl.run(me -> (Team) ClientCore.cloud().applyJoin(me, teamId, false, postscript));
    }

    public InvocationFuture<Void> passApply(String teamId, String account) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().passApply(me, teamId, false, account);
            return null;
        });
    }

    /** The applicant gets a RejectTeamApply system message carrying the team and the reason. */
    public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().rejectApply(me, teamId, false, account, reason);
            return null;
        });
    }

    private static List<TeamMember> members(List<BaseMemberImpl> in) {
        List<TeamMember> out = new ArrayList<>();
        for (BaseMemberImpl m : in) {
            out.add((TeamMember) m);
        }
        return out;
    }
}
