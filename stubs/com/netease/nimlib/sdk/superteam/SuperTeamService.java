// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.cloud.BaseMemberImpl;
import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Super teams of the logged-in account, with the same role rules as TeamService. Super teams are
 * created and dismissed by the app's backend (ImCloud).
 */
public class SuperTeamService {

    /** A super team the account is or was in, or looked up; null otherwise. */
    public SuperTeam queryTeamBlock(String teamId) {
        String me = ClientCore.get().account();
        return me == null ? null : (SuperTeam) ClientCore.cloud().teamBlock(me, teamId, true);
    }

    public InvocationFuture<SuperTeam> queryTeam(String teamId) {
        return FutureImpl.run(me -> (SuperTeam) ClientCore.cloud().searchTeam(me, teamId, true));
    }

    public List<SuperTeam> queryTeamListBlock() {
        List<SuperTeam> out = new ArrayList<>();
        String me = ClientCore.get().account();
        if (me != null) {
            for (Object t : ClientCore.cloud().myTeams(me, true)) {
                out.add((SuperTeam) t);
            }
        }
        return out;
    }

    public InvocationFuture<SuperTeam> searchTeam(String teamId) {
        return FutureImpl.run(me -> (SuperTeam) ClientCore.cloud().searchTeam(me, teamId, true));
    }

    public InvocationFuture<List<SuperTeamMember>> queryMemberList(String teamId) {
        return FutureImpl.run(me -> members(ClientCore.cloud().members(me, teamId, true)));
    }

    public SuperTeamMember queryTeamMemberBlock(String teamId, String account) {
        String me = ClientCore.get().account();
        return me == null ? null : (SuperTeamMember) ClientCore.cloud().memberBlock(me, teamId, account, true);
    }

    public List<SuperTeamMember> queryMutedTeamMembers(String teamId) {
        String me = ClientCore.get().account();
        return me == null ? new ArrayList<>() : members(ClientCore.cloud().mutedMembers(me, teamId, true));
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setTeamNotify(me, teamId, true, notifyType);
            return null;
        });
    }

    public InvocationFuture<Void> muteTeamMembers(String teamId, List<String> accounts, boolean mute) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().muteMembers(me, teamId, true, accounts, mute);
            return null;
        });
    }

    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().muteAll(me, teamId, true, mute);
            return null;
        });
    }

    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateTeam(me, teamId, true, field, value);
            return null;
        });
    }

    public InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateMemberNick(me, teamId, true, account, nick);
            return null;
        });
    }

    /** Adds the accounts at once; answers the accounts that could not be added. */
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts, String postscript) {
        // The postscript argument is ignored here and never reaches the invited accounts, whereas
        // the SDK sends it to them with the invitation.
        return FutureImpl.run(me -> ClientCore.cloud().invite(me, teamId, true, accounts));
    }

    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().kick(me, teamId, true, accounts);
            return null;
        });
    }

    public InvocationFuture<List<SuperTeamMember>> addManagers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> members(ClientCore.cloud().setManagers(me, teamId, true, accounts, true)));
    }

    public InvocationFuture<List<SuperTeamMember>> removeManagers(String teamId, List<String> accounts) {
        return FutureImpl.run(me -> members(ClientCore.cloud().setManagers(me, teamId, true, accounts, false)));
    }

    public InvocationFuture<List<SuperTeamMember>> transferTeam(String teamId, String account, boolean quit) {
        return FutureImpl.run(me -> members(ClientCore.cloud().transfer(me, teamId, true, account, quit)));
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().quit(me, teamId, true);
            return null;
        });
    }

    /** See TeamService.applyJoinTeam; managers get a SuperTeamApply system message. */
    public InvocationFuture<SuperTeam> applyJoinTeam(String teamId, String postscript) {
        return FutureImpl.run(me -> (SuperTeam) ClientCore.cloud().applyJoin(me, teamId, true, postscript));
    }

    public InvocationFuture<Void> passApply(String teamId, String account) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().passApply(me, teamId, true, account);
            return null;
        });
    }

    public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().rejectApply(me, teamId, true, account, reason);
            return null;
        });
    }

    private static List<SuperTeamMember> members(List<BaseMemberImpl> in) {
        List<SuperTeamMember> out = new ArrayList<>();
        for (BaseMemberImpl m : in) {
            out.add((SuperTeamMember) m);
        }
        return out;
    }
}
