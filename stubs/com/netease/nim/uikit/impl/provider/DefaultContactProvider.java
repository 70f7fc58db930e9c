// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;

/** Friends' aliases from the SDK's friend list. */
public class DefaultContactProvider implements ContactProvider {

    @Override
    public String getAlias(String account) {
        if (account == null) {
            return null;
        }
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        return friend != null ? friend.getAlias() : null;
    }
}
