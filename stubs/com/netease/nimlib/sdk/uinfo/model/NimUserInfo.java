// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

/** A user's profile as the IM cloud holds it. */
public interface NimUserInfo extends UserInfo {
    String getSignature();

    GenderEnum getGenderEnum();

    /** The extension string (JSON), or null. */
    String getExtension();

    /** The extension parsed as a JSON object, or null when it is not one. */
    Map<String, Object> getExtensionMap();
}
