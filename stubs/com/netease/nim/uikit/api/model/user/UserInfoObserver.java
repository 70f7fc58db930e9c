// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
