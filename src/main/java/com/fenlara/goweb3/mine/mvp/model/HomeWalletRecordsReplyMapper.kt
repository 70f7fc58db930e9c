/*
 * Unwraps the payload from an RxCache Reply of record lists.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeList

import io.rx_cache2.Reply

internal object HomeWalletRecordsReplyMapper : Function1<Reply<HomeWalletUSDTRecodeList>, HomeWalletUSDTRecodeList?> {
    /**
     * Yields whatever data the Reply holds, which may be null, so callers must handle a missing
     * list.
     */
    override fun invoke(list: Reply<HomeWalletUSDTRecodeList>): HomeWalletUSDTRecodeList? {
        return list.data
    }
}
