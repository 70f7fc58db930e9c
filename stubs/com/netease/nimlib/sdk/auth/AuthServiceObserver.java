// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

/** Observers of the login status. */
public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_ONLINE_STATUS, observer, register);
    }
}
