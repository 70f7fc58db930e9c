/*
 * Pulls the bill result out of an RxCache Reply.
 */
package com.fenlara.goweb3.mine.mvp.model

import com.fenlara.goweb3.mine.entity.WalletBillResult

import io.rx_cache2.Reply

internal object IncomePayDetailReplyMapper : Function1<Reply<WalletBillResult>, WalletBillResult?> {
    /**
     * The result is nullable because the Reply's data can be null.
     */
    override fun invoke(list: Reply<WalletBillResult>): WalletBillResult? {
        return list.data
    }
}
