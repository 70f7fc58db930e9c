// Stand-in for the NetEase IM cloud behind com.netease.nimlib.sdk: in-process state shared with the app's stand-in backend.
package com.netease.nimlib.cloud;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

/** A copy of a user's profile. */
public class UserImpl implements NimUserInfo {
    private static final long serialVersionUID = 1L;

    public String account;
    public String name = "";
    public String avatar;
    public String signature;
    public GenderEnum gender = GenderEnum.UNKNOWN;
    public String extension;

    public UserImpl(String account) {
        this.account = account;
    }

    public UserImpl copy() {
        UserImpl c = new UserImpl(account);
        c.name = name;
        c.avatar = avatar;
        c.signature = signature;
        c.gender = gender;
        c.extension = extension;
        return c;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return gender;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public Map<String, Object> getExtensionMap() {
        if (extension == null || extension.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(extension, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
