/*
 * Unwraps an RxCache Reply into its HelperCenterResult payload.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.mine.entity.HelperCenterResult

import io.rx_cache2.Reply

internal object RequestHelpCenterListReplyMapper : (Reply<HelperCenterResult>) -> HelperCenterResult? {
    /**
     * Returns data, which the declared type allows to be null.
     */
    override fun invoke(list: Reply<HelperCenterResult>) = list.data
}
