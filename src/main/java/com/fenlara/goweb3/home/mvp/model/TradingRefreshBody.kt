/*
 * Carries one marketsId; two instances are equal when their ids match.
 */
package com.fenlara.goweb3.home.mvp.model

data class TradingRefreshBody(
    val marketsId: Int
)
