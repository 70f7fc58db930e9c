// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.ClientCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/** Observers of message events; all are called on the main thread. */
public class MsgServiceObserve {

    /** New messages (after the registered filter), already stored. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_RECEIVE_MESSAGE, observer, register);
    }

    /** Recent contacts that changed (new message, unread count cleared). */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_RECENT_CONTACT, observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_RECENT_DELETED, observer, register);
    }

    /** A sent message's status changed (sending to success or fail). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_MSG_STATUS, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_REVOKE, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_RECEIPT, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        ClientCore.get().observe(ClientCore.EV_BROADCAST, observer, register);
    }
}
