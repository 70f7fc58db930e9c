// Stand-in for the NetEase IM SDK's signalling ChannelFullInfo (com.netease.nimlib.sdk.avsignalling),
// which no registry serves: a snapshot of a call's signalling channel and the accounts joined to it.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String creatorAccount;
    private final long createTimestamp;
    private final boolean invalid;
    private final List<MemberInfo> members = new ArrayList<>();

    public ChannelFullInfo(String channelId, String channelName, ChannelType type, String creatorAccount,
                           long createTimestamp, boolean invalid, List<MemberInfo> members) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.creatorAccount = creatorAccount;
        this.createTimestamp = createTimestamp;
        this.invalid = invalid;
        if (members != null) {
            this.members.addAll(members);
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getType() {
        return type;
    }

    public String getCreatorAccount() {
        return creatorAccount;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    /** True once the channel has closed. */
    public boolean isInvalid() {
        return invalid;
    }

    public List<MemberInfo> getMembers() {
        return members;
    }
}
