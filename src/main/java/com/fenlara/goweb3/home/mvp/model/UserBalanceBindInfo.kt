/*
 * Combines the bound payment types with a balance that may be null.
 */
package com.fenlara.goweb3.home.mvp.model

data class UserBalanceBindInfo(
    val payTypes: UserTradingBind,
    val balance: Double?
)
