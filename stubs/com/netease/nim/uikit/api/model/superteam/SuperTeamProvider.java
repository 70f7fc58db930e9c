// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.List;

public interface SuperTeamProvider {
    /** The team from the local store, or null. */
    SuperTeam getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<SuperTeam> callback);

    void fetchTeamMemberList(String teamId, SimpleCallback<List<SuperTeamMember>> callback);
}
