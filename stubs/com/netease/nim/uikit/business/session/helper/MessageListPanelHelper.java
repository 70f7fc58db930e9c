// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

/** Tells open chat screens that a session's local history was cleared, so they empty their list. */
public class MessageListPanelHelper {

    public interface LocalMessageObserver {
        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver o : new ArrayList<>(observers)) {
            o.onClearMessages(account);
        }
    }
}
