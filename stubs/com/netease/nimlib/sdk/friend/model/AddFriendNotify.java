// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

/** The attached object of a SystemMessageType.AddFriend system message. */
public class AddFriendNotify implements Serializable {

    public enum Event {
        /** The other side added you directly. */
        RECV_ADD_FRIEND_DIRECT,
        /** The other side asks to become your friend. */
        RECV_ADD_FRIEND_VERIFY_REQUEST,
        /** The other side accepted your request. */
        RECV_AGREE_ADD_FRIEND,
        /** The other side refused your request. */
        RECV_REJECT_ADD_FRIEND
    }

    private final String account;
    private final Event event;
    private final String msg;

    public AddFriendNotify(String account, Event event, String msg) {
        this.account = account;
        this.event = event;
        this.msg = msg;
    }

    /** The account on the other side. */
    public String getAccount() {
        return account;
    }

    public Event getEvent() {
        return event;
    }

    public String getMsg() {
        return msg;
    }
}
