// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

/** User profiles. */
public class UserService {

    /** The profile of an account, or null when the account does not exist. */
    public NimUserInfo getUserInfo(String account) {
        return ClientCore.cloud().user(account);
    }

    /** The profiles of the accounts that exist, in the order asked. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return FutureImpl.call(() -> ClientCore.cloud().users(accounts));
    }

    /** Changes the logged-in account's profile. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().updateMyUser(me, fields);
            return null;
        });
    }
}
