// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.uinfo.constant;

/** Fields of one's own user info that UserService.updateUserInfo changes. */
public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    SIGNATURE,
    /** Value: GenderEnum or its int value. */
    GENDER,
    /** Value: the extension string (JSON). */
    EXTEND
}
