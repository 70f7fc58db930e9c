// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    /** The user from the local store, or null. */
    UserInfo getUserInfo(String account);
}
