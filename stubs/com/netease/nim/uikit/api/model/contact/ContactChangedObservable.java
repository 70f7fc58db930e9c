// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;

/** Hands the SDK's friend and blacklist changes on to the registered observers. */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();
    private boolean observingSdk;

    private final Observer<FriendChangedNotify> friendObserver = notify -> {
        List<String> changed = new ArrayList<>();
        if (notify.getAddedOrUpdatedFriends() != null) {
            for (Friend friend : notify.getAddedOrUpdatedFriends()) {
                changed.add(friend.getAccount());
            }
        }
        List<String> deleted = notify.getDeletedFriends();
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            if (!changed.isEmpty()) {
                o.onAddedOrUpdatedFriends(changed);
            }
            if (deleted != null && !deleted.isEmpty()) {
                o.onDeletedFriends(deleted);
            }
        }
    };

    private final Observer<BlackListChangedNotify> blackListObserver = notify -> {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            if (notify.getAddedAccounts() != null && !notify.getAddedAccounts().isEmpty()) {
                o.onAddUserToBlackList(notify.getAddedAccounts());
            }
            if (notify.getRemovedAccounts() != null && !notify.getRemovedAccounts().isEmpty()) {
                o.onRemoveUserFromBlackList(notify.getRemovedAccounts());
            }
        }
    };

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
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
        boolean needSdk = !observers.isEmpty();
        if (needSdk != observingSdk) {
            FriendServiceObserve service = NIMClient.getService(FriendServiceObserve.class);
            service.observeFriendChangedNotify(friendObserver, needSdk);
            service.observeBlackListChangedNotify(blackListObserver, needSdk);
            observingSdk = needSdk;
        }
    }
}
