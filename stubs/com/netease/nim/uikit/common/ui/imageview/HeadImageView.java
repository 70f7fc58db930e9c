// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A round avatar. Users' avatars come from their profile (through the kit's user provider),
 * teams' from their icon; Glide loads the URL or file, and a default picture stands in while
 * there is none.
 */
public class HeadImageView extends AppCompatImageView {

    private static final int DEFAULT_AVATAR = R.drawable.nim_avatar_default;
    private static final int DEFAULT_TEAM_AVATAR = R.drawable.nim_avatar_group;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The avatar of the user with this account. */
    public void loadBuddyAvatar(String account) {
        UserInfo user = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        load(user != null ? user.getAvatar() : null, DEFAULT_AVATAR);
    }

    /** The avatar of a message's sender. */
    public void loadBuddyAvatar(IMMessage message) {
        loadBuddyAvatar(message != null ? message.getFromAccount() : null);
    }

    /** An avatar given by its URL (or file path). */
    public void loadAvatar(String url) {
        load(url, DEFAULT_AVATAR);
    }

    public void loadTeamIconByTeam(Team team) {
        load(team != null ? team.getIcon() : null, DEFAULT_TEAM_AVATAR);
    }

    public void loadTeamIconByTeam(SuperTeam team) {
        loadSuperTeamIconByTeam(team);
    }

    /**
     * The icon of another kind of team record (e.g. the address book's team entries), read
     * through its getIcon() method; without one the default team picture shows.
     */
    public void loadTeamIconByTeam(Object team) {
        if (team instanceof Team) {
            loadTeamIconByTeam((Team) team);
            return;
        }
        if (team instanceof SuperTeam) {
            loadSuperTeamIconByTeam((SuperTeam) team);
            return;
        }
        String icon = null;
        if (team != null) {
            try {
                Object value = team.getClass().getMethod("getIcon").invoke(team);
                icon = value instanceof String ? (String) value : null;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        load(icon, DEFAULT_TEAM_AVATAR);
    }

    public void loadSuperTeamIconByTeam(SuperTeam team) {
        load(team != null ? team.getIcon() : null, DEFAULT_TEAM_AVATAR);
    }

    private void load(String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext().getApplicationContext()).clear(this);
            setImageResource(defaultResId);
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId).circleCrop())
                .into(this);
    }
}
