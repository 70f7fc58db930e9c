// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.List;

public abstract class SuperTeamMemberDataChangedObserver {
    public abstract void onUpdateTeamMember(List<SuperTeamMember> members);

    public abstract void onRemoveTeamMember(List<SuperTeamMember> members);
}
