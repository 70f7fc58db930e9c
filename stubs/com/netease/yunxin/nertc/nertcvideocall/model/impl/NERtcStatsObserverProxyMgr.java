// Stand-in for NetEase call kit's NERtcStatsObserverProxyMgr (com.netease.yunxin.kit.call), which
// no registry serves. The engine gets one observer (getMainInnerCallback) and this hands the
// figures on to every observer added.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NERtcStatsObserverProxyMgr {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();

    private final List<NERtcStatsObserver> observers = new CopyOnWriteArrayList<>();

    private final NERtcStatsObserver mainInnerCallback = stats -> {
        for (NERtcStatsObserver observer : observers) {
            observer.onRtcStats(stats);
        }
    };

    private NERtcStatsObserverProxyMgr() {
    }

    public static NERtcStatsObserverProxyMgr getInstance() {
        return INSTANCE;
    }

    /** Adds the observer once; adding it again does nothing. */
    public void addCallback(NERtcStatsObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeCallback(NERtcStatsObserver observer) {
        observers.remove(observer);
    }

    public NERtcStatsObserver getMainInnerCallback() {
        return mainInnerCallback;
    }
}
