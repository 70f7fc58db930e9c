/*
 * Callbacks that CustomIMFilter fires for system messages of type "3", "4", "5" and "7", one
 * method per type in that order.
 */
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.common.event.QuickTradeAutoReceiveOrderEvent;

public interface OnQuickTradeOrderCancelInterface {
    void onQuickTradeOrderCancelInterface();

    void onQuickTradeAutoReceiveOrderInterface(QuickTradeAutoReceiveOrderEvent quickTradeAutoReceiveOrderEvent);

    void onQuickReceiveVoiceArrived();

    void onRefreshHomeWalletData();
}
