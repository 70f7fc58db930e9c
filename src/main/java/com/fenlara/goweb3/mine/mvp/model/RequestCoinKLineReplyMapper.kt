/*
 * Unwraps an RxCache Reply into its CoinKLineResult payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.CoinKLineResult

import io.rx_cache2.Reply

internal object RequestCoinKLineReplyMapper : (Reply<CoinKLineResult>) -> CoinKLineResult? {
    /**
     * Reads only data, and the declared return type is nullable.
     */
    override fun invoke(list: Reply<CoinKLineResult>) = list.data
}
