// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The logged-in account's friends, blacklist and per-friend notify switch. */
public class FriendService {

    public List<Friend> getFriends() {
        String me = ClientCore.get().account();
        return me == null ? new ArrayList<>() : ClientCore.cloud().friends(me);
    }

    /** The friend record, or null when the account is not a friend. */
    public Friend getFriendByAccount(String account) {
        String me = ClientCore.get().account();
        return me == null ? null : ClientCore.cloud().friend(me, account);
    }

    public boolean isMyFriend(String account) {
        String me = ClientCore.get().account();
        return me != null && ClientCore.cloud().isFriend(me, account);
    }

    /**
     * DIRECT_ADD makes both sides friends at once; VERIFY_REQUEST sends the other side an
     * AddFriend system message to accept with ackAddFriendRequest.
     */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().addFriend(me, data.getAccount(), data.getVerifyType(), data.getMsg());
            return null;
        });
    }

    /** Answers a pending request from the account; fails with 404 when there is none. */
    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().ackFriendRequest(me, account, agree);
            return null;
        });
    }

    /** Ends the friendship on both sides. */
    public InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().deleteFriend(me, account);
            return null;
        });
    }

    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateFriendFields(me, account, fields);
            return null;
        });
    }

    public List<String> getBlackList() {
        String me = ClientCore.get().account();
        return me == null ? new ArrayList<>() : ClientCore.cloud().blacklist(me);
    }

    public boolean isInBlackList(String account) {
        String me = ClientCore.get().account();
        return me != null && ClientCore.cloud().isBlacklisted(me, account);
    }

    /** Messages from a blacklisted account are refused with ResponseCode.RES_IN_BLACK_LIST. */
    public InvocationFuture<Void> addToBlackList(String account) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setBlacklisted(me, account, true);
            return null;
        });
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setBlacklisted(me, account, false);
            return null;
        });
    }

    public boolean isNeedMessageNotify(String account) {
        String me = ClientCore.get().account();
        return me == null || ClientCore.cloud().isNeedMessageNotify(me, account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setMessageNotify(me, account, notify);
            return null;
        });
    }
}
