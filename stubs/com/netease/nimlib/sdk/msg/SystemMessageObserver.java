// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/** Observers of system messages; called on the main thread. */
public class SystemMessageObserver {

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SYSTEM_MESSAGE, observer, register);
    }

    /** The number of unread system messages after it changed. */
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_SYSTEM_UNREAD, observer, register);
    }
}
