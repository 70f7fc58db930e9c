/*
 * Immutable value pairing an id and account type code with an integer amount.
 */
package com.fenlara.goweb3.quickly.entity

data class QuicklyTradeMerchantMarketEntity(
 val accType: Int,
 val amount: Int,
 val id: Int,
)
