// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
