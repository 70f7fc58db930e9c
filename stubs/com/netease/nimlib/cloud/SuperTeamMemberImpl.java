// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

public class SuperTeamMemberImpl extends BaseMemberImpl implements SuperTeamMember {
    private static final long serialVersionUID = 1L;
}
