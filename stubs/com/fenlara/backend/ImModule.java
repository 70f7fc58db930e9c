// Stand-in of the app's backend (a server that cannot be had): the IM endpoints, acting on the IM cloud.
package com.fenlara.backend;

import com.netease.nimlib.cloud.BaseMemberImpl;
import com.netease.nimlib.cloud.BaseTeamImpl;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.cloud.SuperTeamImpl;
import com.netease.nimlib.sdk.avsignalling.SignallingCloud;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The endpoints of com.fenlara.goweb3.yxim.widget.IMService (friends, groups, the call token, other
 * users' profiles, merchant invitations) and HomeService's im/group/get/online/status. They act on
 * the IM cloud stand-in (ImCloud) that the app's IM SDK reads, so friends made and groups created
 * or dismissed here show in the app's IM screens. IMService's packet and packet/status (red
 * packets) are served with the red-packet state of the mine modules, not here.
 *
 * <p>Adding a friend: an account asks for verification (addVerify 0) and may be found every way
 * (addWay "1,2,3,4") until its privacy settings (user/update) say otherwise; finding or adding one
 * by ID or phone number takes the last four digits of its phone (lastPhone).
 */
final class ImModule implements Module {

    /** How long a call token lasts. */
    private static final long TOKEN_SECONDS = 24 * 3600;
    private static final byte[] TOKEN_KEY = new byte[32];


    /** A pending or answered invitation to become a merchant. */
    static final class Invite {
        final User inviter;
        final User invitee;
        final String content;
        /** 0 pending, 1 agreed, 2 refused. */
        int status;

        Invite(User inviter, User invitee, String content) {
            this.inviter = inviter;
            this.invitee = invitee;
            this.content = content;
        }
    }

    private static final List<Invite> INVITES = new ArrayList<>();

    static {
        new SecureRandom().nextBytes(TOKEN_KEY);
        HomeKit.onReset(INVITES::clear);
    }

    @Override
    public void register(Routes routes) {
        HomeKit.post(routes, "im/friend/syn", this::syncFriend);
        HomeKit.post(routes, "im/friend/send/add/req", this::addFriend);
        HomeKit.post(routes, "im/friend/send/add/in/group", this::addTeamMate);
        HomeKit.post(routes, "im/group/create", call -> createTeam(call, false));
        HomeKit.post(routes, "im/group/create/big", call -> createTeam(call, true));
        HomeKit.post(routes, "im/group/remove", call -> removeTeam(call, false));
        HomeKit.post(routes, "im/group/remove/big", call -> removeTeam(call, true));
        HomeKit.post(routes, "im/group/get/online/status", this::onlineStatus);
        HomeKit.post(routes, "im/rtc/getToken", this::rtcToken);
        HomeKit.post(routes, "user/getUserInfo", this::userInfo);
        HomeKit.post(routes, "user/getUserInfo2", this::userInfoToAdd);
        HomeKit.post(routes, "merchant/handle/invite", this::handleInvite);
    }

    // ---------------------------------------------------------------- merchant invitations

    /**
     * Invites a user to become a merchant: the invitee gets the invitation as a custom chat message
     * from the inviter (CustomAttachmentType.InviteUserBeMerchant, 9, {content, status 0, inviteId =
     * the inviter's id}), which it answers with merchant/handle/invite.
     */
    public static void inviteMerchant(Store store, User inviter, User invitee, String content) {
        synchronized (store) {
            HomeKit.checkReset(store);
            INVITES.add(new Invite(inviter, invitee, content));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", content);
            data.put("status", 0);
            data.put("inviteId", inviter.id);
            Map<String, Object> attach = new LinkedHashMap<>();
            attach.put("type", 9);
            attach.put("data", data);
            ImCloud.get().sendMessage(inviter.userName, invitee.userName, SessionTypeEnum.P2P, MsgTypeEnum.custom,
                    content, BackendServer.GSON.toJson(attach), null);
        }
    }

    /** InviteBeMerchantRequest {status 1 agree / 2 refuse, inviteId (the inviter's id)}. */
    private Answer handleInvite(Call call) {
        User me = call.requireUser();
        Integer status = call.integer("status");
        Integer inviterId = call.integer("inviteId");
        if (status == null || (status != 1 && status != 2)) {
            throw Call.refuse("参数错误");
        }
        for (Invite invite : INVITES) {
            if (invite.invitee == me && inviterId != null && invite.inviter.id == inviterId && invite.status == 0) {
                invite.status = status;
                if (status == 1) {
                    me.identityType = 1;
                }
                return Answer.ok();
            }
        }
        throw Call.refuse("邀请不存在或已处理");
    }

    // ---------------------------------------------------------------- friends

    /**
     * SyncFriendBody {userName}: after the app accepted a friend request through the IM SDK, the
     * backend keeps the friendship (made on both sides when missing). An empty body (after the app
     * deleted a friend through the SDK) has nothing to add: the IM cloud already holds the change.
     */
    private Answer syncFriend(Call call) {
        User me = call.requireUser();
        String other = call.str("userName");
        if (other.isEmpty()) {
            return Answer.ok();
        }
        User friend = call.store.userByName(other);
        if (friend == null || friend == me) {
            throw Call.refuse("用户不存在");
        }
        ImCloud im = ImCloud.get();
        if (!im.isFriend(me.userName, friend.userName) || !im.isFriend(friend.userName, me.userName)) {
            im.makeFriends(me.userName, friend.userName);
        }
        return Answer.ok();
    }

    /** OtherUserInfoByAddFriendBody {username (ID or phone), lastPhone, msg}: a friend request the other side answers. */
    private Answer addFriend(Call call) {
        User me = call.requireUser();
        User target = find(call.store, call.str("username"));
        if (target == null || !lastPhoneMatches(target, call.str("lastPhone"))) {
            throw Call.refuse("用户不存在或手机号后四位错误");
        }
        checkCanAdd(me, target);
        String msg = call.str("msg");
        ImCloud.get().requestFriend(me.userName, target.userName, msg.isEmpty() ? null : msg, false);
        return Answer.ok("申请已发送");
    }

    /** SyncFriendBody2 {username}: befriends a member of a group I am in, without asking. */
    private Answer addTeamMate(Call call) {
        User me = call.requireUser();
        User target = call.store.userByName(call.str("username"));
        if (target == null) {
            throw Call.refuse("用户不存在");
        }
        checkCanAdd(me, target);
        if (!shareTeam(me.userName, target.userName)) {
            throw Call.refuse("你们不在同一个群中");
        }
        ImCloud.get().requestFriend(me.userName, target.userName, null, true);
        return Answer.ok("添加成功");
    }

    private static void checkCanAdd(User me, User target) {
        ImCloud im = ImCloud.get();
        if (target == me) {
            throw Call.refuse("不能添加自己为好友");
        }
        if (im.isFriend(me.userName, target.userName)) {
            throw Call.refuse("对方已经是你的好友");
        }
        if (im.isBlacklisted(target.userName, me.userName)) {
            throw Call.refuse("对方拒绝添加好友");
        }
        if (target.friendSta == 0) {
            throw Call.refuse("对方未开启好友功能");
        }
    }

    private static boolean shareTeam(String a, String b) {
        ImCloud im = ImCloud.get();
        for (boolean superTeam : new boolean[]{false, true}) {
            for (BaseTeamImpl t : im.myTeams(a, superTeam)) {
                for (BaseMemberImpl m : im.getTeamMembers(t.getId())) {
                    if (m.account.equals(b) && m.inTeam) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- profiles

    /** OtherUserInfoBody {cond (ID or phone)}: OtherUserInfo. */
    private Answer userInfo(Call call) {
        call.requireUser();
        String cond = call.str("cond");
        User u = find(call.store, cond);
        if (u == null) {
            throw Call.refuse("用户不存在");
        }
        return Answer.ok(otherUserInfo(u, cond));
    }

    /** OtherUserInfoByAddFriendBody {username (ID or phone), lastPhone}: OtherUserInfo when the digits match. */
    private Answer userInfoToAdd(Call call) {
        call.requireUser();
        String key = call.str("username");
        User u = find(call.store, key);
        if (u == null || !lastPhoneMatches(u, call.str("lastPhone"))) {
            throw Call.refuse("用户不存在或手机号后四位错误");
        }
        return Answer.ok(otherUserInfo(u, key));
    }

    /** The user with this ID (userName), or else with this phone number. */
    private static User find(Store store, String key) {
        if (key.isEmpty()) {
            return null;
        }
        User u = store.userByName(key);
        return u != null ? u : store.userByPhone(key);
    }

    private static boolean lastPhoneMatches(User u, String lastPhone) {
        return u.phoneNo != null && !lastPhone.isEmpty() && u.phoneNo.endsWith(lastPhone) && lastPhone.length() >= 4;
    }

    /** OtherUserInfo; condType 0 when found by ID, 1 by phone number (SearchFriendActivity reads 0 as by ID). */
    private static Map<String, Object> otherUserInfo(User u, String key) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", u.userName);
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        m.put("signature", u.signature);
        m.put("sex", u.sex);
        Map<String, Object> privacy = MineModule.privacy(u);
        m.put("addVerify", privacy.getOrDefault("addVerify", 0));
        m.put("addWay", privacy.getOrDefault("addWay", "1,2,3,4"));
        m.put("condType", u.userName.equals(key) ? 0 : 1);
        return m;
    }

    // ---------------------------------------------------------------- groups

    /**
     * CreateTeamRequest {members "a,b", groupName}: a group (or super group) owned by me with those
     * accounts in it, its extension naming my club as the app's own create screen does. Answers the tid.
     */
    private Answer createTeam(Call call, boolean superTeam) {
        User me = call.requireUser();
        String name = call.str("groupName");
        if (name.isEmpty()) {
            throw Call.refuse("请输入群名称");
        }
        Set<String> members = new LinkedHashSet<>();
        for (String a : call.str("members").split(",")) {
            String acc = a.trim();
            if (acc.isEmpty() || acc.equals(me.userName)) {
                continue;
            }
            if (!ImCloud.get().hasAccount(acc)) {
                throw Call.refuse("用户不存在: " + acc);
            }
            members.add(acc);
        }
        if (members.isEmpty()) {
            throw Call.refuse("请选择群成员");
        }
        ImCloud im = ImCloud.get();
        String tid = im.createTeam(me.userName, name, new ArrayList<>(members), superTeam);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("custom", me.clubId);
        ext.put("isShowRedPacket", 0);
        im.setTeamField(tid, TeamFieldEnum.Extension, BackendServer.GSON.toJson(ext));
        return Answer.ok(tid);
    }

    /** RemoveTeamRequest {tid}: the owner dismisses the group. */
    private Answer removeTeam(Call call, boolean superTeam) {
        User me = call.requireUser();
        String tid = call.str("tid");
        ImCloud im = ImCloud.get();
        BaseTeamImpl team = im.getTeam(tid);
        if (team == null || (team instanceof SuperTeamImpl) != superTeam) {
            throw Call.refuse("群不存在");
        }
        List<BaseMemberImpl> members;
        try {
            members = im.getTeamMembers(tid);
        } catch (ImCloud.Failure e) {
            throw Call.refuse("群已解散");
        }
        boolean owner = false;
        for (BaseMemberImpl m : members) {
            if (m.account.equals(me.userName) && m.type == TeamMemberType.Owner) {
                owner = true;
            }
        }
        if (!owner) {
            throw Call.refuse("只有群主可以解散群");
        }
        im.dismissTeam(tid);
        return Answer.ok();
    }

    /** MTeamOnlineStatusRequest {tid}: [MTeamOnlineStatusResult {tid, onlineUserCount, offlineUserCount}]. */
    private Answer onlineStatus(Call call) {
        call.requireUser();
        String tid = call.str("tid");
        List<BaseMemberImpl> members;
        try {
            members = ImCloud.get().getTeamMembers(tid);
        } catch (ImCloud.Failure e) {
            throw Call.refuse("群不存在");
        }
        int online = 0;
        int offline = 0;
        for (BaseMemberImpl m : members) {
            if (!m.inTeam) {
                continue;
            }
            if (ImCloud.get().isOnline(m.account)) {
                online++;
            } else {
                offline++;
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(HomeKit.map("tid", tid, "onlineUserCount", online, "offlineUserCount", offline));
        return Answer.ok(list);
    }

    // ---------------------------------------------------------------- calls

    /**
     * YXTokenBody {uid}: a token for joining calls as uid (the RTC uid the call kit gave my account):
     * "&lt;expiry seconds&gt;.&lt;HMAC-SHA256 of uid:expiry&gt;", good for a day.
     */
    private Answer rtcToken(Call call) {
        User me = call.requireUser();
        String uid = call.str("uid");
        long rtcUid;
        try {
            rtcUid = (long) Double.parseDouble(uid);
        } catch (NumberFormatException e) {
            throw Call.refuse("参数错误");
        }
        String account;
        try {
            account = SignallingCloud.accIdOf(rtcUid);
        } catch (LinkageError e) {
            throw Call.refuse("通话服务不可用");
        }
        if (!me.userName.equals(account)) {
            throw Call.refuse("uid与当前账号不符");
        }
        long expiry = HomeKit.nowSeconds() + TOKEN_SECONDS;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            byte[] sig = mac.doFinal((rtcUid + ":" + expiry).getBytes(StandardCharsets.UTF_8));
            return Answer.ok(expiry + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sig));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
