// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public class FriendServiceObserve {

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_FRIEND_CHANGED, observer, register);
    }

    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_BLACKLIST_CHANGED, observer, register);
    }
}
