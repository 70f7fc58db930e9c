// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.impl.FutureImpl;
import com.netease.nimlib.sdk.InvocationFuture;

/** Push settings: a local on/off switch and the account's "hide message detail" setting. */
public class MixPushService {

    public InvocationFuture<Void> enable(boolean enable) {
        ClientCore.get().setMixPushEnabled(enable);
        return FutureImpl.success(null);
    }

    public boolean isPushShowNoDetail() {
        String me = ClientCore.get().account();
        return me != null && ClientCore.cloud().isPushShowNoDetail(me);
    }

    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        return FutureImpl.run(me -> {
            ClientCore.cloud().setPushShowNoDetail(me, showNoDetail);
            return null;
        });
    }
}
