// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;

/**
 * Users from the SDK's store. A user not there yet is fetched in the background; the SDK then
 * reports the profile to the kit's user observers, which redraw.
 */
public class DefaultUserInfoProvider implements UserInfoProvider {

    @Override
    public UserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        UserService service = NIMClient.getService(UserService.class);
        UserInfo user = service.getUserInfo(account);
        if (user == null) {
            service.fetchUserInfo(Collections.singletonList(account));
        }
        return user;
    }
}
