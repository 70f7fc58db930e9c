/*
 * Unwraps an RxCache Reply into its HomeCoinIntroduceDetailResult payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.netease.nim.uikit.common.event.HomeCoinIntroduceDetailResult

import io.rx_cache2.Reply

internal object RequestCoinTypeDetailReplyMapper : (Reply<HomeCoinIntroduceDetailResult>) -> HomeCoinIntroduceDetailResult? {
    /**
     * Only the data field is kept, so callers receive a nullable result and must handle null.
     */
    override fun invoke(list: Reply<HomeCoinIntroduceDetailResult>) = list.data
}
