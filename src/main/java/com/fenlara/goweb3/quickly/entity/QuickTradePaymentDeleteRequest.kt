package com.fenlara.goweb3.quickly.entity

/**
 * Body of quickpack/account/del: the id of the receiving account to delete.
 */
data class QuickTradePaymentDeleteRequest(
    var id: Int
)
