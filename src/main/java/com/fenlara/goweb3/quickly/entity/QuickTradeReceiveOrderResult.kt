/*
 * Carries an integer minimum-to-maximum amount range with status and type codes, all required and
 * mutable.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeReceiveOrderResult(var maxAmount: Int,
                                   var minAmount: Int,
                                   var status: Int,
                                   var type: Int)
