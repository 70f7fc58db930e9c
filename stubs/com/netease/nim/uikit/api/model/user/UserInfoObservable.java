// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/** Hands the SDK's user profile updates on to the registered observers, as account lists. */
public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();
    private boolean observingSdk;

    private final Observer<List<NimUserInfo>> sdkObserver = users -> {
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo user : users) {
            accounts.add(user.getAccount());
        }
        notifyUserInfoChanged(accounts);
    };

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        boolean need = !observers.isEmpty();
        if (need != observingSdk) {
            NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(sdkObserver, need);
            observingSdk = need;
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        for (UserInfoObserver o : new ArrayList<>(observers)) {
            o.onUserInfoChanged(accounts);
        }
    }
}
