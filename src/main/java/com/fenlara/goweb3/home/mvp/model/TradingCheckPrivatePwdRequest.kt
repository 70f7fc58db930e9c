/*
 * Holds a marketsId and private password; only marketsId can be reassigned after construction.
 */
package com.fenlara.goweb3.home.mvp.model

data class TradingCheckPrivatePwdRequest(var marketsId: Int, val privatePwd: String)
