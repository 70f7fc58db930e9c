// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class UserServiceObserve {

    /** Fires with the profiles that changed. */
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_USER_UPDATE, observer, register);
    }
}
