// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;

import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

/**
 * The member grid of a team's info screen: member tiles (NORMAL), and the invite (ADD) and remove
 * (DELETE) tiles. Tapping a member goes to the event listener, the other tiles to their callbacks.
 */
public class TeamMemberAdapter extends TAdapter<TeamMemberAdapter.TeamMemberItem> {

    public enum TeamMemberItemTag {
        NORMAL, ADD, DELETE
    }

    public static class TeamMemberItem {
        private final TeamMemberItemTag tag;
        private final String tid;
        private final String account;
        /** "owner", "admin" or null: the role shown under the member. */
        private final String desc;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }

        public String getDesc() {
            return desc;
        }
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    private final AddMemberCallback addMemberCallback;
    private final RemoveMemberCallback removeMemberCallback;
    private TeamMemberHolder.TeamMemberHolderEventListener eventListener;

    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TAdapterDelegate delegate,
                             AddMemberCallback addMemberCallback, RemoveMemberCallback removeMemberCallback) {
        super(context, items, delegate);
        this.addMemberCallback = addMemberCallback;
        this.removeMemberCallback = removeMemberCallback;
    }

    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public TeamMemberHolder.TeamMemberHolderEventListener getEventListener() {
        return eventListener;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }

    public RemoveMemberCallback getRemoveMemberCallback() {
        return removeMemberCallback;
    }
}
