// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.InvocationFuture;

/** Login and logout against the IM cloud. */
public class AuthService {

    /** Fails with ResponseCode.RES_EUIDPASS when the account is unknown or the token is wrong. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return ClientCore.get().login(info);
    }

    public void logout() {
        ClientCore.get().logout();
    }
}
